package app.usecase

import e60.z_2

/**
 * Result is bounded by Any, so it cannot be nullable. The out projection lets execute return a z_2
 * of a subtype.
 */
interface UseCase<Param, Result : Any> {
    fun execute(param: Param): z_2<out Result>
}
