// Stands for io.noties.markwon.html.HtmlPlugin (the real one does the work).
package xa;

import io.noties.markwon.html.HtmlPlugin;

public final class e_2 extends ta.a_2 {
    public e_2() {
        super(HtmlPlugin.create());
    }
}
