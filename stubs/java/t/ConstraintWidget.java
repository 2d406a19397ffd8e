// Stands for ConstraintLayout core's ConstraintWidget (androidx.constraintlayout.core.widgets),
// whose fields the library keeps package-private or protected, as the copy of
// Optimizer.checkMatchParent in AndroidHelpers reads them (under the library's field names; the
// dimension behaviours as ints).
package t;

public class ConstraintWidget {
    public static final class ConstraintAnchor {
        public int mMargin;
        public r.LinearSystem.SolverVariable mSolverVariable;
    }

    public int mHorizontalResolution;
    public int mVerticalResolution;
    public int[] mListDimensionBehaviors = new int[2];
    public final ConstraintAnchor mLeft = new ConstraintAnchor();
    public final ConstraintAnchor mTop = new ConstraintAnchor();
    public final ConstraintAnchor mRight = new ConstraintAnchor();
    public final ConstraintAnchor mBottom = new ConstraintAnchor();
    public final ConstraintAnchor mBaseline = new ConstraintAnchor();
    public int mX;
    public int mY;
    public int mWidth;
    public int mHeight;
    public int mBaselineDistance;
    public int mMinWidth;
    public int mMinHeight;
    public int mVisibility;
}
