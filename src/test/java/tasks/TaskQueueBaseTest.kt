/*
 * Drives TaskQueueBase through Loop, which counts shutdowns and runs dispatched blocks at once.
 * One test runs two of three tasks before adding 37 more, so order must hold as the queue wraps
 * and grows. The other test expects shutdown only when the last ordinary use ends, never from an
 * unconfined one.
 */
package tasks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class TaskQueueBaseTest {

    private class Loop : TaskQueueBase() {
        var shutdowns = 0
        override fun shutdown() { shutdowns++ }
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
    }

    private class Step(val log: MutableList<Int>, val n: Int) : DispatchedTask<Unit>() {
        override fun run() { log += n }
    }

    @Test
    fun runsTasksInOrderWhileTheRingWrapsAndGrows() {
        val loop = Loop()
        val log = mutableListOf<Int>()
        (0 until 3).forEach { loop.enqueue(Step(log, it)) }
        loop.processNextTask()
        loop.processNextTask()
        (3 until 40).forEach { loop.enqueue(Step(log, it)) }
        // Loops until nextTime() returns something other than 0; by then all 38 remaining tasks (1
        // left over plus 37 added) must have run for the log check to hold.
        while (loop.nextTime() == 0L) continue
        assertEquals((0 until 40).toList(), log)
        assertFalse(loop.processNextTask())
    }

    @Test
    fun shutsDownOnlyWhenTheLastOrdinaryUseEnds() {
        val loop = Loop()
        loop.incrementUseCount(true)
        assertTrue(loop.isUnconfinedLoopActive)
        loop.decrementUseCount(true)
        assertFalse(loop.isUnconfinedLoopActive)
        assertEquals(0, loop.shutdowns)
        loop.incrementUseCount(false)
        loop.incrementUseCount(false)
        loop.decrementUseCount(false)
        assertEquals(0, loop.shutdowns)
        loop.decrementUseCount(false)
        assertEquals(1, loop.shutdowns)
    }
}
