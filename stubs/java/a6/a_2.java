// Stands for several small library classes that R8 merged under one minified name: b0 is Guava's
// Strings.lenientFormat and G is Crashlytics' logger (C logs at debug, x0 warns); neither library
// is taken. u is Hilt's Preconditions.checkState (Hilt is not taken, see README), kept for the
// payment screens' bases (left as they are); it hands on to dagger.hilt.internal.Preconditions.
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

    public static void u(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    /**
     * Unlike Guava's lenientFormat, a null template or args array throws here, as does an argument
     * whose toString throws, which Guava catches and prints in its place.
     */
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
}
