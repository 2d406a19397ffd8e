// Stands for io.noties.markwon.SpannableBuilder: the real one keeps the text and spans; q and r show
// them to renderHtml once rendering has run (sync()).
package ta;

import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;

import io.noties.markwon.SpannableBuilder;

public final class m_2 extends SpannableBuilder {
    public final StringBuilder q = new StringBuilder();
    public final ArrayDeque<a_2> r = new ArrayDeque<>();

    void sync() {
        q.setLength(0);
        q.append(this);
        r.clear();
        for (Span span : getSpans(0, length())) {
            r.add(new a_2(span.what, span.start, span.end, span.flags));
        }
    }

    // Stands for SpannableBuilder.Span: a what, b start, c end, d flags.
    public static final class a_2 {
        public final Object a;
        public final int b;
        public final int c;
        public final int d;

        a_2(Object what, int start, int end, int flags) {
            this.a = what;
            this.b = start;
            this.c = end;
            this.d = flags;
        }
    }

    // Stands for SpannableBuilder.SpannableStringBuilderReversed: spans come back last set first.
    public static final class b_2 extends SpannableStringBuilder {
        public b_2(CharSequence text) {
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
}
