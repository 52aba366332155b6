package app.util

import io.reactivex.ObservableTransformer
import io.reactivex.exceptions.Exceptions
import optional.OptionalValue

object OptionalViewUtils {

    /** Rethrows [throwable], wrapped as an unchecked exception where needed. */
    @JvmStatic
    fun rethrow(value: Any?, throwable: Throwable) {
        // value is ignored, and the throwable alone decides what is thrown.
        throw Exceptions.propagate(throwable)
    }

    /** Emits the first present value of the upstream, then completes. */
    @JvmStatic
    fun <T> optionalViewTransformer(): ObservableTransformer<OptionalValue<T>, T> =
        ObservableTransformer { upstream ->
            upstream
                .filter { it.value != null }
                .take(1)
                .map { it.value }
        }

    /** [optionalViewTransformer] under the name the connections presenters use: the first attached view. */
    @JvmStatic
    fun <T> firstNotNullView(): ObservableTransformer<OptionalValue<T>, T> = optionalViewTransformer()

    enum class Signal {
        INSTANCE
    }

    /** The one value of a stream that only signals that something happened. */
    object Singleton
}
