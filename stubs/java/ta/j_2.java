// Stands for io.noties.markwon.MarkwonVisitorImpl: renders a commonmark tree into the builder c with
// the node visitors the plugins registered. It is also the RenderProps of the render, kept in the
// h0_2 it is given (RenderPropsImpl).
package ta;

import androidx.lifecycle.h0_2;

import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.CustomBlock;
import org.commonmark.node.CustomNode;
import org.commonmark.node.Document;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.HtmlInline;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

import java.util.HashMap;
import java.util.Map;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.Prop;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.SpannableBuilder;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 implements MarkwonVisitor, RenderProps {
    final e_2 configuration;
    final h0_2 props;
    public final m_2 c;
    private final Map<Class<? extends Node>, NodeVisitor> nodes;
    private final BlockHandler blockHandler;
    Node document;

    public j_2(e_2 configuration, h0_2 props, m_2 builder, Map nodes, BlockHandler blockHandler) {
        this.configuration = configuration;
        this.props = props;
        this.c = builder;
        this.nodes = nodes;
        this.blockHandler = blockHandler;
    }

    private void visitNode(Node node) {
        NodeVisitor visitor = nodes.get(node.getClass());
        if (visitor != null) {
            visitor.visit(this, node);
        } else {
            visitChildren(node);
        }
    }

    @Override
    public void visit(Document node) {
        document = node;
        visitNode(node);
        c.sync();
    }

    @Override public void visit(BlockQuote node) { visitNode(node); }
    @Override public void visit(BulletList node) { visitNode(node); }
    @Override public void visit(Code node) { visitNode(node); }
    @Override public void visit(Emphasis node) { visitNode(node); }
    @Override public void visit(FencedCodeBlock node) { visitNode(node); }
    @Override public void visit(HardLineBreak node) { visitNode(node); }
    @Override public void visit(Heading node) { visitNode(node); }
    @Override public void visit(ThematicBreak node) { visitNode(node); }
    @Override public void visit(HtmlInline node) { visitNode(node); }
    @Override public void visit(HtmlBlock node) { visitNode(node); }
    @Override public void visit(Image node) { visitNode(node); }
    @Override public void visit(IndentedCodeBlock node) { visitNode(node); }
    @Override public void visit(Link node) { visitNode(node); }
    @Override public void visit(ListItem node) { visitNode(node); }
    @Override public void visit(OrderedList node) { visitNode(node); }
    @Override public void visit(Paragraph node) { visitNode(node); }
    @Override public void visit(SoftLineBreak node) { visitNode(node); }
    @Override public void visit(StrongEmphasis node) { visitNode(node); }
    @Override public void visit(Text node) { visitNode(node); }
    @Override public void visit(LinkReferenceDefinition node) { visitNode(node); }
    @Override public void visit(CustomBlock node) { visitNode(node); }
    @Override public void visit(CustomNode node) { visitNode(node); }

    @Override
    public MarkwonConfiguration configuration() {
        return configuration.configuration;
    }

    @Override
    public RenderProps renderProps() {
        return this;
    }

    @Override
    public SpannableBuilder builder() {
        return c;
    }

    @Override
    public void visitChildren(Node parent) {
        Node node = parent.getFirstChild();
        while (node != null) {
            // the visit may unlink node, so its next sibling is taken first
            Node next = node.getNext();
            node.accept(this);
            node = next;
        }
    }

    @Override
    public boolean hasNext(Node node) {
        return node.getNext() != null;
    }

    @Override
    public void ensureNewLine() {
        if (c.length() > 0 && c.lastChar() != '\n') {
            c.append('\n');
        }
    }

    @Override
    public void forceNewLine() {
        c.append('\n');
    }

    @Override
    public int length() {
        return c.length();
    }

    @Override
    public void clear() {
        props.a.clear();
        c.clear();
    }

    @Override
    public void setSpans(int start, Object spans) {
        SpannableBuilder.setSpans(c, spans, start, c.length());
    }

    @Override
    public <N extends Node> void setSpansForNode(N node, int start) {
        setSpansForNode(node.getClass(), start);
    }

    @Override
    public <N extends Node> void setSpansForNode(Class<N> node, int start) {
        setSpans(start, configuration().spansFactory().require(node).getSpans(configuration(), this));
    }

    @Override
    public <N extends Node> void setSpansForNodeOptional(N node, int start) {
        setSpansForNodeOptional(node.getClass(), start);
    }

    @Override
    public <N extends Node> void setSpansForNodeOptional(Class<N> node, int start) {
        SpanFactory factory = configuration().spansFactory().get(node);
        if (factory != null) {
            setSpans(start, factory.getSpans(configuration(), this));
        }
    }

    @Override
    public void blockStart(Node node) {
        blockHandler.blockStart(this, node);
    }

    @Override
    public void blockEnd(Node node) {
        blockHandler.blockEnd(this, node);
    }

    @Override
    public <T> T get(Prop<T> prop) {
        return (T) props.a.get(new k_2(prop));
    }

    @Override
    public <T> T get(Prop<T> prop, T defValue) {
        T value = get(prop);
        return value != null ? value : defValue;
    }

    @Override
    public <T> void set(Prop<T> prop, T value) {
        if (value == null) {
            props.a.remove(new k_2(prop));
        } else {
            props.a.put(new k_2(prop), value);
        }
    }

    @Override
    public <T> void clear(Prop<T> prop) {
        props.a.remove(new k_2(prop));
    }

    @Override
    public void clearAll() {
        props.a.clear();
    }

    // Stands for MarkwonVisitorImpl.BuilderImpl: a holds the node visitors the plugins register.
    // renderHtml builds the visitor itself, with its own block handler.
    public static final class a_2 implements MarkwonVisitor.Builder {
        public final Map<Class<? extends Node>, NodeVisitor> a = new HashMap<>();

        @Override
        public <N extends Node> MarkwonVisitor.Builder on(Class<N> node, NodeVisitor<? super N> visitor) {
            if (visitor == null) {
                a.remove(node);
            } else {
                a.put(node, visitor);
            }
            return this;
        }

        @Override
        public MarkwonVisitor.Builder blockHandler(BlockHandler blockHandler) {
            throw new UnsupportedOperationException("renderHtml gives the visitor its block handler");
        }

        @Override
        public MarkwonVisitor build(MarkwonConfiguration configuration, RenderProps renderProps) {
            throw new UnsupportedOperationException("renderHtml builds the visitor");
        }
    }
}
