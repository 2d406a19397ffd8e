// Stands for ConstraintLayout core's ConstraintWidgetContainer: a widget whose q() is its width and
// l() its height.
package t;

public final class e_2 extends d {
    public int q() {
        return X;
    }

    public int l() {
        return Y;
    }
}
