/*
 * Collects the activity, then builds its ActivityComponent over the application's component.
 */
package app.di

import android.app.Activity
import dagger.hilt.android.internal.managers.ActivityComponentManager

/** Builds the component of one activity from the application's component. */
class SubcomponentBuilder(val component: AppComponent) : ActivityComponentManager.ActivityComponentBuilder {

    private var activity: Activity? = null

    override fun activity(activity: Activity): SubcomponentBuilder {
        this.activity = activity
        return this
    }

    /**
     * activity(...) must come first; otherwise build() throws NullPointerException.
     */
    override fun build(): Any = ActivityComponent(component, activity!!)
}
