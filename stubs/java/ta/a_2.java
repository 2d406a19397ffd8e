// Stands for io.noties.markwon.AbstractMarkwonPlugin: each step hands on to the real Markwon plugin it
// wraps (none for the app's own plugins, which override the steps they need). renderHtml hands no
// registry, parser builder, theme builder or node to configure, configureParser, configureTheme and
// beforeRender, so those steps have nothing to do.
package ta;

import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;

public abstract class a_2 implements f_2 {
    private final MarkwonPlugin plugin;

    public a_2() {
        this(new AbstractMarkwonPlugin() {
        });
    }

    protected a_2(MarkwonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void configure() {
    }

    @Override
    public void configureParser() {
    }

    @Override
    public void configureTheme() {
    }

    @Override
    public void configureConfiguration(e_2.a_2 builder) {
        builder.take(plugin);
    }

    @Override
    public void configureVisitor(MarkwonVisitor.Builder builder) {
        plugin.configureVisitor(builder);
    }

    @Override
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        plugin.configureSpansFactory(builder);
    }

    @Override
    public String processMarkdown(String markdown) {
        return plugin.processMarkdown(markdown);
    }

    @Override
    public void beforeRender() {
    }

    @Override
    public void afterRender(MarkwonVisitorImpl visitor) {
        plugin.afterRender(visitor.document, visitor);
    }

    @Override
    public void beforeSetText(TextView view, Spanned text) {
        plugin.beforeSetText(view, text);
    }

    @Override
    public void afterSetText(TextView view) {
        plugin.afterSetText(view);
    }
}
