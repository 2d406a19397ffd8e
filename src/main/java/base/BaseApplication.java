/*
 * Creates the single application component on first use, with double-checked locking. It injects
 * the application once, before the platform's onCreate continues.
 */
package base;

import android.app.Application;

import app.di.AppComponent;
import app.di.ApplicationComponent;

import com.ellevel.android.Ellevel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt base of Ellevel: holds the application's component, built on first use, and injects the
 * application before its onCreate runs.
 */
public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked first read sees a component fully built by another thread.
     */
    public volatile AppComponent component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent(new ApplicationContextModule(this));
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        // The flag makes a repeated onCreate skip a second injection. The cast below requires that
        // the running application is an Ellevel.
        if (!injected) {
            injected = true;
            ((ApplicationComponent) generatedComponent()).injectEllevel((Ellevel) this);
        }
        super.onCreate();
    }
}
