// Stands for org.commonmark.internal.DocumentParser, handing on to the real one: the lines given to
// incorporateLine() are parsed as one text when finalizeBlocks() finishes the blocks, and
// documentBlockParser.document is then the document. The real parser runs the inline pass itself, so
// allBlockParsers (block parsers left for that pass) stays empty. CORE_FACTORY_TYPES and
// NODES_TO_CORE_FACTORIES are the default block types and the factory of each.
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
    public static final LinkedHashSet<Class<? extends Block>> CORE_FACTORY_TYPES = new LinkedHashSet<>(DocumentParser.getDefaultBlockParserTypes());
    public static final Map<Class<? extends Block>, BlockParserFactory> NODES_TO_CORE_FACTORIES = new HashMap<>();

    static {
        for (Class<? extends Block> type : CORE_FACTORY_TYPES) {
            NODES_TO_CORE_FACTORIES.put(type, DocumentParser.calculateBlockParserFactories(Collections.emptyList(), Collections.singleton(type)).get(0));
        }
    }

    public final List<DelimiterProcessor> delimiterProcessors;
    public final DocumentBlockParser documentBlockParser = new DocumentBlockParser();
    public final LinkedHashMap<String, Object> definitions = new LinkedHashMap<>();
    /**
     * Nothing fills this, unlike the real parser's list of open block parsers.
     */
    public final List<Object> activeBlockParsers = new ArrayList<>();
    public final Set<Object> allBlockParsers = new LinkedHashSet<>();
    private final DocumentParser parser;
    private final StringBuilder text = new StringBuilder();

    public g_2(List<BlockParserFactory> blockParserFactories, Object inlineParserFactory, List<DelimiterProcessor> delimiterProcessors) {
        this.delimiterProcessors = delimiterProcessors;
        // Unlike the real constructor, any other object here means InlineParserImpl's factory.
        InlineParserFactory inline = inlineParserFactory instanceof InlineParserFactory ? (InlineParserFactory) inlineParserFactory : InlineParserImpl::new;
        this.parser = new DocumentParser(blockParserFactories, inline, delimiterProcessors);
    }

    public void incorporateLine(String line) {
        text.append(line).append('\n');
    }

    /**
     * blockParsers is ignored; each call parses all lines given so far, and text is never cleared.
     */
    public void finalizeBlocks(List<Object> blockParsers) {
        documentBlockParser.document = parser.parse(text.toString());
    }

    // Stands for org.commonmark.internal.DocumentBlockParser: document is its document.
    public static final class DocumentBlockParser {
        public Document document;
    }
}
