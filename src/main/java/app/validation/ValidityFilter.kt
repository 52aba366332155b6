package app.validation

import e60.s
import e60.v_2
import e60.w_2

/**
 * Maps every upstream item to the result of [isValid].
 */
abstract class ValidityFilter<T> : w_2<T, Boolean>,
    Validator<T> {

    /**
     * The lambda defers each item to the subclass's isValid implementation.
     */
    override fun apply(upstream: s<T>): v_2<Boolean> {
        return upstream.D0 { input: T -> isValid(input) }
    }
}
