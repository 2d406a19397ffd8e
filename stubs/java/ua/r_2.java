// Stands for io.noties.markwon.core.MarkwonTheme, built from the sizes in its builder a_2.
package ua;

import io.noties.markwon.core.MarkwonTheme;

public final class r_2 extends MarkwonTheme {
    public r_2(a_2 builder) {
        super(MarkwonTheme.emptyBuilder()
                .blockMargin(builder.a)
                .blockQuoteWidth(builder.b)
                .bulletListItemStrokeWidth(builder.c)
                .codeBlockMargin(builder.d)
                .headingBreakHeight(builder.e)
                .thematicBreakHeight(builder.f));
    }

    // Stands for MarkwonTheme.Builder: a block margin, b block quote width, c bullet stroke width,
    // d code block margin, e heading break height, f thematic break height (pixels).
    public static final class a_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
    }
}
