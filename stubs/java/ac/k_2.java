/* Stands for kotlin.text.StringsKt (minified): N is isBlank, P is replace(char, char). */
package ac;

import kotlin.text.StringsKt;

public final class k_2 {

    public static boolean N(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String P(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
