package app.util

import io.reactivex.ObservableTransformer
import j60.a_2
import optional.OptionalValue

object OptionalViewUtils {

    /** Rethrows [throwable], wrapped as an unchecked exception where needed. */
    @JvmStatic
    fun rethrow(value: Any?, throwable: Throwable) {
        // value is ignored, and the throwable alone decides what is thrown.
        throw a_2.a(throwable)
    }

    /** Emits the first present value of the upstream, then completes. */
    @JvmStatic
    fun <T> optionalViewTransformer(): ObservableTransformer<OptionalValue<T>, T> =
        ObservableTransformer { upstream ->
            upstream
                .h0 { it.value != null }
                .g1(1)
                .D0 { it.value }
        }

    enum class Signal {
        INSTANCE
    }
}
