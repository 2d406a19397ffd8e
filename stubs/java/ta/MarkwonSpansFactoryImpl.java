// Stands for io.noties.markwon.MarkwonSpansFactoryImpl (package-private in Markwon): the span factory
// of each node type.
package ta;

import org.commonmark.node.Node;

import java.util.HashMap;
import java.util.Map;

import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.SpanFactory;

public final class MarkwonSpansFactoryImpl implements MarkwonSpansFactory {
    private final Map<Class<? extends Node>, SpanFactory> factories;

    public MarkwonSpansFactoryImpl(Map<Class<? extends Node>, SpanFactory> factories) {
        this.factories = factories;
    }

    @Override
    public <N extends Node> SpanFactory get(Class<N> node) {
        return factories.get(node);
    }

    @Override
    public <N extends Node> SpanFactory require(Class<N> node) {
        SpanFactory factory = get(node);
        if (factory == null) {
            throw new NullPointerException(node.getName());
        }
        return factory;
    }

    // Stands for MarkwonSpansFactoryImpl.BuilderImpl; factories holds the factories.
    public static final class BuilderImpl implements MarkwonSpansFactory.Builder {
        public final Map<Class<? extends Node>, SpanFactory> factories = new HashMap<>(3);

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder setFactory(Class<N> node, SpanFactory factory) {
            if (factory == null) {
                factories.remove(node);
            } else {
                factories.put(node, factory);
            }
            return this;
        }

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder addFactory(Class<N> node, SpanFactory factory) {
            return appendFactory(node, factory);
        }

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder appendFactory(Class<N> node, SpanFactory factory) {
            SpanFactory first = factories.get(node);
            return setFactory(node, first == null ? factory : both(first, factory));
        }

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder prependFactory(Class<N> node, SpanFactory factory) {
            SpanFactory last = factories.get(node);
            return setFactory(node, last == null ? factory : both(factory, last));
        }

        @Override
        public <N extends Node> SpanFactory getFactory(Class<N> node) {
            return factories.get(node);
        }

        @Override
        public <N extends Node> SpanFactory requireFactory(Class<N> node) {
            SpanFactory factory = factories.get(node);
            if (factory == null) {
                throw new NullPointerException(node.getName());
            }
            return factory;
        }

        @Override
        public MarkwonSpansFactory build() {
            // Hands on the builder's own map, so later changes to the builder show in the built
            // factory; Markwon's build wraps the map as unmodifiable.
            return new MarkwonSpansFactoryImpl(factories);
        }

        /**
         * Nests a new pair on each append or prepend, so three appends give {{a, b}, c}; Markwon's
         * composite factory instead adds to one flat list.
         */
        private static SpanFactory both(SpanFactory first, SpanFactory second) {
            return (configuration, props) -> new Object[]{first.getSpans(configuration, props), second.getSpans(configuration, props)};
        }
    }
}
