/*
 * Static checks that throw IllegalArgumentException, with a message built from the given name,
 * when a condition fails.
 */
package app.precondition;

public final class Preconditions {

    /**
     * Returns state unchanged when predicate is true, so the check can sit inside an expression;
     * state itself is never examined.
     */
    public static <T> T requireState(String name, T state, boolean predicate) {
        if (predicate) {
            return state;
        }
        throw new IllegalArgumentException("state should be: " + name);
    }

    public static void checkState(String name, boolean predicate) {
        if (predicate) {
            return;
        }
        throw new IllegalArgumentException("state should be: " + name);
    }

    /**
     * The message is the name followed by " can not be null", for example "user can not be null".
     */
    public static <T> T checkNotNull(String name, T data) {
        if (data != null) {
            return data;
        }
        throw new IllegalArgumentException(name + " can not be null");
    }
}
