// Stands for io.noties.markwon.RenderPropsImpl: the render props, a, kept while a document is rendered
// (ta.j_2 reads and writes them through Markwon's RenderProps).
package androidx.lifecycle;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public final class h0_2 {
    public final HashMap a;

    public h0_2(int initialCapacity) {
        this.a = new HashMap(initialCapacity);
    }
}
