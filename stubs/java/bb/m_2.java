// Stands for io.noties.markwon.image.ImagesPlugin (the real one does the work).
package bb;

import io.noties.markwon.image.ImagesPlugin;

public final class m_2 extends ta.a_2 {
    public m_2() {
        super(ImagesPlugin.create());
    }
}
