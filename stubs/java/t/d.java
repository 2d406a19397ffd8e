// Stands for ConstraintLayout core's ConstraintWidget (androidx.constraintlayout.core.widgets),
// whose fields the library keeps package-private, as the copy of Optimizer.checkMatchParent in
// AndroidHelpers reads them: p/q the horizontal/vertical resolution, V the dimension behaviours,
// K/L/M/N/O the left/top/right/bottom/baseline anchors, b0/c0 x/y, X/Y width/height, e0/f0 the
// minimum width/height, d0 the baseline distance, j0 the visibility.
package t;

public class d {
    public static final class ConstraintAnchor {
        public int g;
        public r.d.SolverVariable i;
    }

    public int p;
    public int q;
    public int[] V = new int[2];
    public final ConstraintAnchor K = new ConstraintAnchor();
    public final ConstraintAnchor L = new ConstraintAnchor();
    public final ConstraintAnchor M = new ConstraintAnchor();
    public final ConstraintAnchor N = new ConstraintAnchor();
    public final ConstraintAnchor O = new ConstraintAnchor();
    public int b0;
    public int c0;
    public int X;
    public int Y;
    public int d0;
    public int e0;
    public int f0;
    public int j0;
}
