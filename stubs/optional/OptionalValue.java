// Stand-in for the Nucleus MVP library's optional view holder (not served by Maven Central): a view
// that may be absent.
package optional;

public final class OptionalValue<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }
}
