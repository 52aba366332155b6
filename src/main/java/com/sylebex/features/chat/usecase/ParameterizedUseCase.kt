package com.sylebex.features.chat.usecase

/** A chat use case run with one parameter: [execute] builds the result for [value]. */
interface ParameterizedUseCase<Param, Result> {
    fun execute(value: Param): Result
}

/** A chat use case run with a list of parameters of one type (the callers pass the channel id first). */
interface ParameterizedUseCaseBeta<Param, Result> {
    fun execute(vararg params: Param): Result
}
