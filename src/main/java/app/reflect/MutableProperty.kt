/*
 * Readable property that also exposes a setter, which takes a receiver and a new value.
 */
package app.reflect

public interface MutableProperty<T, V : Any?> : ReadableProperty<T, V>, ConstProperty<V> {
    public val setter: Setter<T, V>
    public interface Setter<T, V : Any?> : UnitCallable<V>, Function2<T, V, Unit>
}
