package app.observe

import io.reactivex.Observable

/**
 * A generic interface which allows for the acquisition of observables.
 *
 * @param T type of object emitted by the provider's observable.
 */
interface ObservableProvider<T>{


    /**
     * Gets an observable where subscribers can observe events of type T.
     *
     * @return an observable where subscribers can observe events of type T.
     */
    fun observable(): Observable<T>

}
