// Stands for io.noties.markwon.SpanFactory as the app writes one (a(configuration, props)); the real
// visitor (ta.j_2, which is also the render props) reaches it through getSpans.
package ta;

import androidx.lifecycle.h0_2;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

public interface l_2 extends SpanFactory {
    Object a(e_2 configuration, h0_2 props);

    @Override
    default Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        j_2 visitor = (j_2) props;
        return a(visitor.configuration, visitor.props);
    }
}
