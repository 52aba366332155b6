package app.usecase

import io.reactivex.Single

/**
 * Result is bounded by Any, so it cannot be nullable. The out projection lets execute return a Single
 * of a subtype.
 */
interface UseCase<Param, Result : Any> {
    fun execute(param: Param): Single<out Result>
}
