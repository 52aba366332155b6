package delegate

import action.ConnectionRequestAction
import io.reactivex.Observable

/**
 * A delegate whose rows have action controls; DelegateAdapter merges the clicks of all of them.
 */
interface ActionClickableDelegate<T> {

    fun actionClicks(): Observable<Pair<T, ConnectionRequestAction>>

    val actionClickObservable: Observable<Pair<T, ConnectionRequestAction>> get() = actionClicks()
}
