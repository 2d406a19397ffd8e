// Stands for io.noties.markwon.core.MarkwonTheme, built from the sizes in its builder a_2.
package ua;

import io.noties.markwon.core.MarkwonTheme;

public final class r_2 extends MarkwonTheme {
    public r_2(a_2 builder) {
        // Only six sizes carry over; all else keeps emptyBuilder's values, not
        // builderWithDefaults' context defaults.
        super(MarkwonTheme.emptyBuilder()
                .blockMargin(builder.blockMargin)
                .blockQuoteWidth(builder.blockQuoteWidth)
                .bulletListItemStrokeWidth(builder.bulletListItemStrokeWidth)
                .codeBlockMargin(builder.codeBlockMargin)
                .headingBreakHeight(builder.headingBreakHeight)
                .thematicBreakHeight(builder.thematicBreakHeight));
    }

    // Stands for MarkwonTheme.Builder, the sizes renderHtml sets (pixels), under the builder's names.
    public static final class a_2 {
        public int blockMargin;
        public int blockQuoteWidth;
        public int bulletListItemStrokeWidth;
        public int codeBlockMargin;
        public int headingBreakHeight;
        public int thematicBreakHeight;
    }
}
