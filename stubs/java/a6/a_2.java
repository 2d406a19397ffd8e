// Stands for several small library classes that R8 merged under one minified name: u is Hilt's
// Preconditions.checkState (Hilt is not taken, see README), b0 is Guava's Strings.lenientFormat,
// and G is Crashlytics' logger (C logs at debug, x0 warns), j is Kotlin's Throwable.addSuppressed.
// I, Q and j0 are the app's AppUtils.getInitials, filterTypeOf and toRequestBody, merged in with
// them.
package a6;

import android.util.Log;

public class a_2 {
    public static final a_2 G = new a_2();

    public void C(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void x0(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }

    public static void j(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    public static void u(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static String b0(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart).append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String I(String name) {
        return common.AppUtils.getInitials(name);
    }

    public static String Q(int index) {
        return common.AppUtils.filterTypeOf(index);
    }

    public static ic.d j0(j8.o_2 params) {
        return common.AppUtils.toRequestBody(params);
    }
}
