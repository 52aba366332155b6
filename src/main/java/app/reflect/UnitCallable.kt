/*
 * Suspendable callable whose result is always Unit, parameterised by an input type V.
 */
package app.reflect

public interface UnitCallable<in V> : SuspendableCallable<Unit>
