// Stands for org.commonmark.internal.InlineParserImpl. The real DocumentParser (see g_2) runs the
// inline pass itself, so renderHtml hands this one no block to parse.
package wc;

public final class l_2 {
    /**
     * Unlike InlineParserImpl, the context is not kept.
     */
    public l_2(Object context) {
    }
}
