// Stands for io.noties.markwon.SpannableBuilder.SpannableStringBuilderReversed (package-private in
// Markwon): a SpannableStringBuilder whose spans come back last set first.
package ta;

import android.text.SpannableStringBuilder;

public final class SpannableStringBuilderReversed extends SpannableStringBuilder {
    public SpannableStringBuilderReversed(CharSequence text) {
        super(text);
    }

    @Override
    public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
        T[] spans = super.getSpans(queryStart, queryEnd, kind);
        for (int i = 0, j = spans.length - 1; i < j; i++, j--) {
            T span = spans[i];
            spans[i] = spans[j];
            spans[j] = span;
        }
        return spans;
    }
}
