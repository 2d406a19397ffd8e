package app.main;

import com.ellevel.android.main.MainActivity;

/**
 * ActivityInjector casts the result of generatedComponent() to this type and calls injectActivity at most once.
 */
public interface ActivityInjectionPoint {
    void injectActivity(MainActivity activity);
}
