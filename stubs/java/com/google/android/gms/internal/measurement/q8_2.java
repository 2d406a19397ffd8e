// Stands for a measurement flag holder: r supplies the flags, J() reads one. No measurement runs here,
// so the flag is off.
package com.google.android.gms.internal.measurement;

public final class q8_2 {
    public static final q8_2 r = new q8_2();

    public q8_2 a() {
        return this;
    }

    public boolean J() {
        return p3.g2_2.a;
    }
}
