package checks;

/** State checks of the fragments. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
