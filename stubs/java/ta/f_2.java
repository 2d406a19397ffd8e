// Stands for io.noties.markwon.MarkwonPlugin, in the steps ViewUtilsKt.renderHtml runs, under the
// plugin's step names. renderHtml hands no registry, parser builder, theme builder or node to
// configure, configureParser, configureTheme and beforeRender, and its own configuration builder
// and visitor to configureConfiguration and afterRender.
package ta;

import android.text.Spanned;
import android.widget.TextView;

import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;

public interface f_2 {
    void configure();

    void configureParser();

    void configureTheme();

    void configureConfiguration(e_2.a_2 builder);

    void configureVisitor(MarkwonVisitor.Builder builder);

    void configureSpansFactory(MarkwonSpansFactory.Builder builder);

    String processMarkdown(String markdown);

    void beforeRender();

    /**
     * The real afterRender also gets the rendered Node, ahead of the visitor.
     */
    void afterRender(MarkwonVisitorImpl visitor);

    void beforeSetText(TextView view, Spanned text);

    void afterSetText(TextView view);
}
