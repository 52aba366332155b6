package app.util

import io.reactivex.ObservableTransformer
import optional.OptionalValue

/** [OptionalViewUtils.optionalViewTransformer] as the top-level function that the filter sheet imports. */
fun <T> optionalViewTransformer(): ObservableTransformer<OptionalValue<T>, T> = OptionalViewUtils.optionalViewTransformer()

/** [OptionalViewUtils.rethrow] as the top-level function that the own profile's presenter imports. */
fun rethrow(value: Any?, throwable: Throwable) = OptionalViewUtils.rethrow(value, throwable)
