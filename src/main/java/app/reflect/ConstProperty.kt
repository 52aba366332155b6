/*
 * Callable property view with const and lateinit flags and a nested getter type.
 */
package app.reflect

public interface ConstProperty<out V : Any?> : Callable2<V> {
    public interface PropertyGetter<out V : Any?> : SuspendableCallable<V>
    public val isConst: Boolean
    public val isLateinit: Boolean
}
