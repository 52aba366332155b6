/*
 * Callable that is also a Kotlin Function and redeclares its suspend flag.
 */
package app.reflect

public interface SuspendableCallable<out R> : Callable2<R>, Function<R> {
    public override val isSuspend: Boolean
}
