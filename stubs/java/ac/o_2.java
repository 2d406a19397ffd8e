/* Stands for kotlin.text.StringsKt (minified): j0 is trim, Z is indexOf with its default mask. */
package ac;

import kotlin.text.StringsKt;

public final class o_2 {

    public static CharSequence j0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int Z(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
