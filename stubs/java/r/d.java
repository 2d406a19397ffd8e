// Stands for ConstraintLayout core's LinearSystem (androidx.constraintlayout.core), whose solver
// state the library keeps package-private: l(anchor) creates the anchor's variable
// (createObjectVariable) and d(variable, value) pins it to a value (addEquality). Used by the copy
// of Optimizer.checkMatchParent in AndroidHelpers.
package r;

public final class d {
    public static final class SolverVariable {
        public final Object owner;
        public int computedValue;

        public SolverVariable(Object owner) {
            this.owner = owner;
        }
    }

    public SolverVariable l(Object anchor) {
        return new SolverVariable(anchor);
    }

    public void d(SolverVariable variable, int value) {
        variable.computedValue = value;
    }
}
