// Stands for io.noties.markwon.core.CorePlugin (the real one does the work).
package ua;

import io.noties.markwon.core.CorePlugin;

public final class p_2 extends ta.a_2 {
    public p_2() {
        super(CorePlugin.create());
    }
}
