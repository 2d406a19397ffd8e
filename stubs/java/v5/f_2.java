// Stands for com.google.firebase.FirebaseApp: the default app and its components. No Google service is
// behind it here; a component is made with its no-argument constructor the first time it is asked for.
package v5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private static f_2 instance;
    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2(Context context) {
        this.a = context;
    }

    public static synchronized f_2 h(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.a != applicationContext) {
            instance = new f_2(applicationContext);
        }
        return instance;
    }

    public static synchronized f_2 d() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    // checkNotDeleted: an app is never deleted here, so the check always passes.
    public void a() {
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component for " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
