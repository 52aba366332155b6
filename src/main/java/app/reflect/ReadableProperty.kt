/*
 * Property that can be read from a receiver of type T, directly or through its getter, and can
 * also be invoked as a function.
 */
package app.reflect

public interface ReadableProperty<T, out V : Any?> : ConstProperty<V>, Function1<T, V> {
    public fun get(receiver: T): V
    public fun getDelegate(receiver: T): Any?
    public val getter: Getter<T, V>
    public interface Getter<T, out V : Any?> : ConstProperty.PropertyGetter<V>, Function1<T, V>
}
