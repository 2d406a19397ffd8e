/*
 * Static array helpers built on java.util.Arrays and System.arraycopy. They view an array as a
 * list, join elements into text, copy or fill index ranges, and take the only element of a char
 * array.
 */
package jb;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public class g_2 extends a6.a_2 {
    public static final List A0(Object[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        List list = Arrays.asList(array);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "asList(this)");

        return list;
    }

    /**
     * The prefix and suffix are empty, so {1, "a", 'b'} becomes "1, a, b". The counter adds the
     * separator before every element except the first.
     */
    public static String F0(Object[] array) throws IOException {
        StringBuilder sb = new StringBuilder();
        
        sb.append((CharSequence) "");

        int i = 0;
        for (Object element : array) {
            i++;
            if (i > 1) {
                sb.append((CharSequence) ", ");
            }

            StringsKt.appendElement(sb, element, null);
        }
        
        sb.append((CharSequence) "");
        
        String result = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        return result;
    }

    public static final void B0(int i, int i2, int i3, byte[] source, byte[] destination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");

        // Copies source[i2, i3) into destination starting at index i. For example, i2 = 2 and i3 =
        // 5 copy 3 elements. If i3 is less than i2 the length is negative and arraycopy throws.
        System.arraycopy(source, i2, destination, i, i3 - i2);
    }

    public static final void C0(int i, int i2, int i3, Object[] source, Object[] destination) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");

        System.arraycopy(source, i2, destination, i, i3 - i2);
    }

    /**
     * Bits 2, 4 and 8 of i4 replace i, i2 and endIndex with 0, 0 and source.length. For example,
     * i4 = 14 copies the whole source to the start of destination.
     */
    public static void D0(Object[] source, Object[] destination, int i, int i2, int endIndex, int i4) {
        if ((i4 & 2) != 0) {
            i = 0;
        }
        
        if ((i4 & 4) != 0) {
            i2 = 0;
        }
        
        if ((i4 & 8) != 0) {
            endIndex = source.length;
        }
        
        C0(i, i2, endIndex, source, destination);
    }

    public static final void E0(Object[] array, Object value, int fromIndex, int toIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");

        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static final char G0(char[] chars) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chars, "<this>");

        int length = chars.length;

        // Exactly one element is accepted. An empty array throws NoSuchElementException, and two
        // or more elements throw IllegalArgumentException.
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }

        if (length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        
        return chars[0];
    }
}
