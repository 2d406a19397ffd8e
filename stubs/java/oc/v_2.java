// Stands for okhttp3.internal.http2.Settings: set = the bits of the ids that are set, values = their
// values, set(id, value) and initialWindowSize under OkHttp's names.
package oc;

public final class v_2 {
    public int set;
    public final int[] values = new int[10];

    public final v_2 set(int id, int value) {
        if (id >= 0 && id < values.length) {
            set |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public final int getInitialWindowSize() {
        return (set & (1 << 7)) != 0 ? values[7] : 65535;
    }
}
