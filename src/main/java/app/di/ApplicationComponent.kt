package app.di

import app.di.context.ContextFixFlag
import com.ellevel.android.Ellevel
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * The application's component as the Hilt stand-ins reach it: activities get their components from
 * activityComponentBuilder(), and the fragment context fix reads its flags from getFlags().
 */
abstract class ApplicationComponent : ActivityComponentManager.ActivityComponentBuilderEntryPoint, ContextFixFlag.FlagEntryPoint {

    abstract fun injectEllevel(instance: Ellevel)

    abstract fun getSettings(): g5.i_2

    abstract fun createSubcomponent(): SubcomponentBuilder

    override fun activityComponentBuilder(): ActivityComponentManager.ActivityComponentBuilder = createSubcomponent()

    override fun getFlags(): g5.i_2 = getSettings()
}
