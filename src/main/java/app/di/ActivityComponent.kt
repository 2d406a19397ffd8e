/*
 * Serves as one activity's component, reached through Hilt's entry point interfaces. It injects
 * MainActivity, supplies the inputs of the view model factory, and builds a FragmentComponent for
 * each fragment. All injection runs through the shared application component.
 */
package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import app.main.ActivityInjectionPoint
import com.ellevel.android.main.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The component of one activity: it injects the activity and builds its fragments' components. */
class ActivityComponent(
    val component: AppComponent,
    val activity: Activity,
) : FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, ActivityInjectionPoint {

    /**
     * The activity is passed as both target and context, so a LoadingDialog field is built on this
     * activity.
     */
    override fun injectActivity(activity: MainActivity) = component.injectMembers(activity, activity)

    /**
     * Each call creates a new builder, so separate factories do not share a SavedStateHandle.
     */
    override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories.InternalFactoryFactory(ViewModelComponent.KEYS, ViewModelComponent.Builder(component))

    override fun fragmentComponentBuilder() = object : FragmentComponentManager.FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentManager.FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        // fragment(...) must be called first; otherwise build() throws NullPointerException.
        override fun build(): Any = FragmentComponent(this@ActivityComponent, fragment!!)
    }
}
