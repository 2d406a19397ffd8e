// Stands for io.noties.markwon.MarkwonSpansFactoryImpl: the span factory of each node type.
package ta;

import org.commonmark.node.Node;

import java.util.HashMap;
import java.util.Map;

import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.SpanFactory;

public final class h_2 implements MarkwonSpansFactory {
    private final Map<Class<? extends Node>, SpanFactory> factories;

    public h_2(Map<Class<? extends Node>, SpanFactory> factories) {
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

    // Stands for MarkwonSpansFactory.Builder; a holds the factories, a(node, factory) sets one.
    public static final class a_2 implements MarkwonSpansFactory.Builder {
        public final Map<Class<? extends Node>, SpanFactory> a = new HashMap<>(3);

        public void a(Class<? extends Node> node, l_2 factory) {
            setFactory(node, factory);
        }

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder setFactory(Class<N> node, SpanFactory factory) {
            if (factory == null) {
                a.remove(node);
            } else {
                a.put(node, factory);
            }
            return this;
        }

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder addFactory(Class<N> node, SpanFactory factory) {
            return appendFactory(node, factory);
        }

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder appendFactory(Class<N> node, SpanFactory factory) {
            SpanFactory first = a.get(node);
            return setFactory(node, first == null ? factory : both(first, factory));
        }

        @Override
        public <N extends Node> MarkwonSpansFactory.Builder prependFactory(Class<N> node, SpanFactory factory) {
            SpanFactory last = a.get(node);
            return setFactory(node, last == null ? factory : both(factory, last));
        }

        @Override
        public <N extends Node> SpanFactory getFactory(Class<N> node) {
            return a.get(node);
        }

        @Override
        public <N extends Node> SpanFactory requireFactory(Class<N> node) {
            SpanFactory factory = a.get(node);
            if (factory == null) {
                throw new NullPointerException(node.getName());
            }
            return factory;
        }

        @Override
        public MarkwonSpansFactory build() {
            return new h_2(a);
        }

        private static SpanFactory both(SpanFactory first, SpanFactory second) {
            return (configuration, props) -> new Object[]{first.getSpans(configuration, props), second.getSpans(configuration, props)};
        }
    }
}
