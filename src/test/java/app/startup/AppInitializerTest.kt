/*
 * Tests AppInitializer's discovery from a metadata Bundle. Only keys whose value is
 * "androidx.startup" name initializers to run. Dependencies run before their dependents, and each
 * initializer's create runs once, with its result reused afterwards. An initializer that depends
 * on itself makes startup throw StartupException.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerTest {

    class First : Initializer<String> {
        override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
        /**
         * create appends to the shared companion list, so the tests can see both the order and the
         * number of calls.
         */
        override fun create(context: Context) = "first".also { created += it }
    }

    class Second : Initializer<String> {
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(First::class.java)
        override fun create(context: Context) = "second".also { created += it }
    }

    /**
     * Loop lists itself as its only dependency, which forms a cycle.
     */
    class Loop : Initializer<String> {
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Loop::class.java)
        override fun create(context: Context) = "loop"
    }

    private fun metadata(vararg classes: Class<*>) = Bundle().apply {
        classes.forEach { putString(it.name, "androidx.startup") }
        // An entry with some other value is included and must be ignored.
        putString("some.other.Key", "something else")
    }

    @Test
    fun initializesDependenciesFirstAndEachOnce() {
        // The companion list outlives each test, so it is cleared first.
        created.clear()
        val initializer = AppInitializer(RuntimeEnvironment.getApplication())
        initializer.discoverAndInitialize(metadata(Second::class.java))
        assertEquals(listOf("first", "second"), created)
        // Asking again for Second returns the cached "second" without running create, so the list
        // is unchanged.
        assertEquals("second", initializer.initializeComponent(Second::class.java, HashSet<Any>()))
        assertEquals(listOf("first", "second"), created)
    }

    @Test
    fun aCycleFailsTheStartup() {
        val initializer = AppInitializer(RuntimeEnvironment.getApplication())
        assertThrows(StartupException::class.java) { initializer.discoverAndInitialize(metadata(Loop::class.java)) }
    }

    companion object {
        val created = mutableListOf<String>()
    }
}
