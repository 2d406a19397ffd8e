// Stands for org.commonmark.parser.block.BlockParser, in the one step renderHtml runs: parseInlines.
package bd;

public interface c_2 {
    void parseInlines(wc.l_2 inlineParser);
}
