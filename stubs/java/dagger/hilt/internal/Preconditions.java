// Stand-in for Hilt's dagger.hilt.internal.Preconditions (Hilt is not taken, see README): only
// checkState, which throws IllegalStateException with the message when the expression is false.
package dagger.hilt.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
