package app.usecase

import io.reactivex.Single

/**
 * Result may be nullable, but a Single that meets null fails with a NullPointerException. The out projection lets execute return a Single
 * of a subtype.
 */
interface UseCase<Param, Result> {
    fun execute(param: Param): Single<out Result>
}
