// Stands for com.google.firebase.crashlytics.internal.common.Utils: TASK_CONTINUATION_EXECUTOR_SERVICE
// runs task continuations.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Utils {
    /**
     * Threads here are unnamed, unlike Crashlytics' named pool.
     */
    public static final ExecutorService TASK_CONTINUATION_EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();
}
