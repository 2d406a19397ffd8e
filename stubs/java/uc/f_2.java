// Stands for okio.BufferedSink, wrapping the real one (c = timeout).
package uc;

import okio.BufferedSink;
import okio.Timeout;

public final class f_2 {
    public final BufferedSink r;

    public f_2(BufferedSink r) {
        this.r = r;
    }

    public Timeout c() {
        return r.timeout();
    }
}
