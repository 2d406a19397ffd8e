// Stands for the measurement library's flag defaults; no measurement runs here, so a flag is off.
package p3;

public final class g2_2 {
    public static final boolean a = false;
}
