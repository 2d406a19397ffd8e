// Stands for okio.BufferedSource, wrapping the real one (c = timeout).
package uc;

import okio.BufferedSource;
import okio.Timeout;

public final class g_2 {
    public final BufferedSource r;

    public g_2(BufferedSource r) {
        this.r = r;
    }

    public Timeout c() {
        return r.timeout();
    }
}
