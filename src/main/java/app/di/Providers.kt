/*
 * Resolves dependencies by type for the hand-written components. instanceOf maps a class to an
 * instance, and injectMembers uses it to fill an object's public fields. Every lookup needs an
 * exact type match.
 */
package app.di

import android.content.Context
import app.ui.dialog.LoadingDialog
import app.auth.AuthManager
import prefs.PreferenceManager
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * What this component can hand out for a type: the preferences, the session, a loading dialog on
 * the given activity context, or whatever one of its provider fields (javax.inject.Provider<T>) provides.
 */
fun AppComponent.instanceOf(type: Class<*>, context: Context?): Any? = when (type) {
    PreferenceManager::class.java -> providePreferenceManager()
    // A new AuthManager on every call, over the component's preferences.
    AuthManager::class.java -> AuthManager(providePreferenceManager())
    // Null without a context. View models always ask with a null context, so they never get one.
    LoadingDialog::class.java -> context?.let { LoadingDialog(it) }
    else -> AppComponent::class.java.declaredFields.firstOrNull { field ->
        val generic = field.genericType
        // Only the component class's own fields are scanned, and a Provider of a type matches that
        // type but none of its subtypes. With no match the result is null.
        generic is ParameterizedType && generic.rawType == javax.inject.Provider::class.java && generic.actualTypeArguments[0] == type
    }?.let { field ->
        field.isAccessible = true
        (field.get(this) as javax.inject.Provider<*>).get()
    }
}

/**
 * Sets each public field of the target that is still unset and holds a type this component
 * provides, as Hilt's members injectors set an activity's or fragment's @Inject fields.
 */
fun AppComponent.injectMembers(target: Any, context: Context) {
    for (field in target.javaClass.fields) {
        // Primitive fields read as boxed non-null values, so they are skipped; so is any field a
        // previous injection already set.
        if (Modifier.isStatic(field.modifiers) || Modifier.isFinal(field.modifiers) || field.get(target) != null) {
            continue
        }
        instanceOf(field.type, context)?.let { field.set(target, it) }
    }
}
