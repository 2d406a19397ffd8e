// Stands for io.noties.markwon.MarkwonPlugin, in the steps ViewUtilsKt.renderHtml runs: g configure,
// k configureParser, e configureTheme, i configureConfiguration, a configureVisitor, f
// configureSpansFactory, b processMarkdown, d beforeRender, c afterRender, j beforeSetText, h afterSetText.
package ta;

import android.text.Spanned;
import android.widget.TextView;

public interface f_2 {
    void g();

    void k();

    void e();

    void i(e_2.a_2 builder);

    void a(j_2.a_2 builder);

    void f(h_2.a_2 builder);

    String b(String markdown);

    void d();

    void c(j_2 visitor);

    void j(TextView view, Spanned text);

    void h(TextView view);
}
