// Stands for okhttp3.internal.http2.Settings: a = the bits of the ids that are set, b = their values,
// b(id, value) = set, a() = initialWindowSize.
package oc;

public final class v_2 {
    public int a;
    public final int[] b = new int[10];

    public final v_2 b(int id, int value) {
        if (id >= 0 && id < b.length) {
            a |= 1 << id;
            b[id] = value;
        }
        return this;
    }

    public final int a() {
        return (a & (1 << 7)) != 0 ? b[7] : 65535;
    }
}
