// Stands for io.noties.markwon.AbstractMarkwonPlugin: each step hands on to the real Markwon plugin it
// wraps (none for the app's own plugins, which override the steps they need). renderHtml hands no
// registry, parser builder, theme builder or node to g, k, e and d, so those steps have nothing to do.
package ta;

import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;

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
    public void g() {
    }

    @Override
    public void k() {
    }

    @Override
    public void e() {
    }

    @Override
    public void i(e_2.a_2 builder) {
        builder.take(plugin);
    }

    @Override
    public void a(j_2.a_2 builder) {
        plugin.configureVisitor(builder);
    }

    @Override
    public void f(h_2.a_2 builder) {
        plugin.configureSpansFactory(builder);
    }

    @Override
    public String b(String markdown) {
        return plugin.processMarkdown(markdown);
    }

    @Override
    public void d() {
    }

    @Override
    public void c(j_2 visitor) {
        plugin.afterRender(visitor.document, visitor);
        visitor.c.sync();
    }

    @Override
    public void j(TextView view, Spanned text) {
        plugin.beforeSetText(view, text);
    }

    @Override
    public void h(TextView view) {
        plugin.afterSetText(view);
    }
}
