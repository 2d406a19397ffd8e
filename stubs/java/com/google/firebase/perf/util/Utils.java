// Stands for com.google.firebase.perf.util.Utils (isDebugLoggingEnabled: the manifest's
// firebase_performance_logcat_enabled meta-data, false when absent).
package com.google.firebase.perf.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class Utils {
    public static boolean isDebugLoggingEnabled(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
