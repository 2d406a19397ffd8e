// Stands for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy: b holds
// the native component once it is available.
package p6;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
