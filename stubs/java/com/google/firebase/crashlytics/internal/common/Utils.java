// Stands for com.google.firebase.crashlytics.internal.common.Utils: a runs task continuations.
package s6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class p0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
