/*
 * Adapts the application's component to two Hilt entry points: the builder of activity components
 * and the flag set of the fragment context fix. Subclasses supply the injection method, the flag
 * set and the builder.
 */
package app.di

import app.di.context.FragmentGetContextFix
import com.ellevel.android.Ellevel
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * The application's component as the Hilt stand-ins reach it: activities get their components from
 * activityComponentBuilder(), and the fragment context fix reads its flags from getDisableFragmentGetContextFix().
 */
abstract class ApplicationComponent : ActivityComponentManager.ActivityComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    abstract fun injectEllevel(instance: Ellevel)

    abstract fun getSettings(): Set<Boolean>

    abstract fun createSubcomponent(): SubcomponentBuilder

    override fun activityComponentBuilder(): ActivityComponentManager.ActivityComponentBuilder = createSubcomponent()

    /**
     * FragmentGetContextFix accepts at most one flag in this set and treats an empty set as
     * disabled.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = getSettings()
}
