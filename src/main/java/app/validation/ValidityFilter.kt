package app.validation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Maps every upstream item to the result of [isValid].
 */
abstract class ValidityFilter<T> : ObservableTransformer<T, Boolean>,
    Validator<T> {

    /**
     * The lambda defers each item to the subclass's isValid implementation.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<Boolean> {
        return upstream.map { input: T -> isValid(input) }
    }
}
