/* Stands for kotlin.text.StringsKt under another name. */
package text;

public final class StringSearchKt {

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
