// Stands for org.commonmark.parser.block.BlockParser (f = parseInlines).
package bd;

public interface c_2 {
    void f(wc.l_2 inlineParser);
}
