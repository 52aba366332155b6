package reactive

import io.reactivex.Single

/**
 * A value already read, handed on as a Single once it is mapped.
 */
class SingleValue<T : Any> private constructor(private val value: T) {

    fun <R : Any> mapValue(mapper: (T) -> R): Single<R> = Single.just(value).map(mapper)

    companion object {
        fun <T : Any> of(value: T) = SingleValue(value)
    }
}
