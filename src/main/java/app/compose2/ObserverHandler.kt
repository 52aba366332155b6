/*
 * Contract for registering and unregistering RememberObserver instances and for scheduling blocks
 * of work.
 */
package app.compose2

interface ObserverHandler {
    fun registerObserver(observer: RememberObserver)
    fun unregisterObserver(observer: RememberObserver)
    fun schedule(block: Function0<Unit>)
}
