package delegate

import io.reactivex.Observable

/**
 * A delegate whose rows animate out; DelegateAdapter merges the items whose animation ended.
 */
interface AnimationAdapterDelegate<T> {

    fun animationEnds(): Observable<T>

    val animationEndObservable: Observable<T> get() = animationEnds()
}
