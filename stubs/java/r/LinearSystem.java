// Stands for ConstraintLayout core's LinearSystem (androidx.constraintlayout.core), whose solver
// state the library keeps package-private: createObjectVariable(anchor) creates the anchor's
// variable and addEquality(variable, value) pins it to a value. Used by the copy of
// Optimizer.checkMatchParent in AndroidHelpers.
package r;

public final class LinearSystem {
    public static final class SolverVariable {
        public final Object owner;
        public int computedValue;

        public SolverVariable(Object owner) {
            this.owner = owner;
        }
    }

    public SolverVariable createObjectVariable(Object anchor) {
        return new SolverVariable(anchor);
    }

    /**
     * Sets the value at once, unlike the library, which adds an equation to be solved later.
     */
    public void addEquality(SolverVariable variable, int value) {
        variable.computedValue = value;
    }
}
