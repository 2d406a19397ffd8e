// Stands for org.commonmark.internal.DocumentParser, handing on to the real one: the lines given to i()
// are parsed as one text when f() finishes the blocks, and l.a is then the document. The real parser
// runs the inline pass itself, so o (block parsers left for that pass) stays empty.
package wc;

import org.commonmark.internal.DocumentParser;
import org.commonmark.internal.InlineParserImpl;
import org.commonmark.node.Block;
import org.commonmark.node.Document;
import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class g_2 {
    public static final LinkedHashSet<Class<? extends Block>> p = new LinkedHashSet<>(DocumentParser.getDefaultBlockParserTypes());
    public static final Map<Class<? extends Block>, BlockParserFactory> q = new HashMap<>();

    static {
        for (Class<? extends Block> type : p) {
            q.put(type, DocumentParser.calculateBlockParserFactories(Collections.emptyList(), Collections.singleton(type)).get(0));
        }
    }

    public final List<DelimiterProcessor> k;
    public final DocumentBlockParser l = new DocumentBlockParser();
    public final LinkedHashMap<String, Object> m = new LinkedHashMap<>();
    public final List<Object> n = new ArrayList<>();
    public final Set<Object> o = new LinkedHashSet<>();
    private final DocumentParser parser;
    private final StringBuilder text = new StringBuilder();

    public g_2(List<BlockParserFactory> blockParserFactories, Object inlineParserFactory, List<DelimiterProcessor> delimiterProcessors) {
        this.k = delimiterProcessors;
        InlineParserFactory inline = inlineParserFactory instanceof InlineParserFactory ? (InlineParserFactory) inlineParserFactory : InlineParserImpl::new;
        this.parser = new DocumentParser(blockParserFactories, inline, delimiterProcessors);
    }

    public void i(String line) {
        text.append(line).append('\n');
    }

    public void f(List<Object> activeBlockParsers) {
        l.a = parser.parse(text.toString());
    }

    // Stands for org.commonmark.internal.DocumentBlockParser: a is the document.
    public static final class DocumentBlockParser {
        public Document a;
    }
}
