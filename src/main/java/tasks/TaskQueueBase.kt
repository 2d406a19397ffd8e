/*
 * Abstract coroutine dispatcher base that packs two use counters into one Long and keeps a lazily
 * created ring-buffer queue of DispatchedTask. enqueue writes at the tail and doubles the array
 * the moment the tail catches the head. processNextTask pops and runs one task from the head.
 * decrementUseCount calls shutdown once the count drops to zero or below, but only if a
 * non-unconfined use was ever recorded.
 */
package tasks

import tasks.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 任务循环基类：维护使用计数，并用环形数组队列保存待执行的任务
 */
abstract class TaskQueueBase : CoroutineDispatcher() {
    //使用计数：unconfined 的使用每次加 4294967296（1 shl 32），其他使用每次加 1
    private var refCount = DEFAULT_VALUE.toLong()

    //有过非 unconfined 的使用时置为 true，计数归零后需要 shutdown
    private var closeRequested: Boolean = false

    /**
     * 任务队列  没有任务的时候，减少内存占用 暂时置空，拒绝内存浪费 延迟初始化队列
     */
    private var queue: ArrayQueue<DispatchedTask<*>>? = null
    open fun shutdown() = Unit

    /**
     * 入队
     * @param task 任务对象
     */
    fun enqueue(task: DispatchedTask<*>) {
        val taskQueue = this.queue ?: ArrayQueue<DispatchedTask<*>>().also { this.queue = it }
        val elements = taskQueue.elements
        val tail = taskQueue.tail
        elements[tail] = task
        // The mask wraps the index only while the array length is a power of two; with 16 slots,
        // tail 15 becomes (16 and 15) = 0.
        taskQueue.tail = (tail + 1) and (elements.size - 1)
        val head = taskQueue.head
        // The array grows as soon as the last free slot is filled, so head == tail otherwise
        // always means the queue is empty.
        if (taskQueue.tail == head) {
            //队列已满：容量翻倍，并把元素按顺序搬到新数组开头
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // This unrolls the ring. With 8 slots and head 3, slots 3..7 move to 0..4 and slots
            // 0..2 move to 5..7, giving head 0 and tail 8.
            elements.copyInto(newElements, startIndex = head)
            val oldElements = taskQueue.elements
            val oldHead = taskQueue.head
            oldElements.copyInto(newElements, destinationOffset = oldElements.size - oldHead, endIndex = oldHead)
            taskQueue.elements = newElements
            taskQueue.head = 0
            taskQueue.tail = size
        }
    }

    //处理一个任务：没有任务时返回 Long.MAX_VALUE，否则返回 0
    open fun nextTime(): Long {
        return if (!processNextTask()) Long.MAX_VALUE else 0.toLong()
    }

    /**
     * 处理 任务队列的DispatchedTask 任务对象
     */
    fun processNextTask(): Boolean {
        val taskQueue = queue ?: return false
        val head = taskQueue.head
        var first: DispatchedTask<*>? = null
        if (head != taskQueue.tail) {
            val elements = taskQueue.elements
            val element = elements[head]
            elements[head] = null
            // The vacated slot is nulled before advancing the head, so the array does not keep the
            // finished task reachable.
            taskQueue.head = (head + 1) and (elements.size - 1)
            first = element as DispatchedTask<*>
        }
        val task = first ?: return false
        task.run()
        return true
    }

    /**
     * 增加使用计数，非 unconfined 的使用会标记在计数归零时 shutdown
     */
    fun incrementUseCount(unconfined: Boolean) {
        refCount += UseCount(unconfined)
        if (!unconfined) closeRequested = true
    }

    /**
     * 减少使用计数，计数归零且需要关闭时 shutdown
     */
    fun decrementUseCount(unconfined: Boolean) {
        refCount -= UseCount(unconfined)
        if (refCount > 0) return//减少一次计数 大于0 的情况
        if (closeRequested) shutdown()
    }

    /**
     * 是否存在 unconfined 的使用
     */
    val isUnconfinedLoopActive: Boolean get() = refCount >= UseCount(true)

    //一次使用对应的计数增量
    private fun UseCount(unconfined: Boolean): Long {
        // Unconfined uses count in the upper 32 bits and all others in the lower 32. For example,
        // one unconfined use plus two plain uses gives 4294967298, which is at least 1 shl 32, so
        // isUnconfinedLoopActive is true.
        return if (unconfined) 1L shl 32 else 1L
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
