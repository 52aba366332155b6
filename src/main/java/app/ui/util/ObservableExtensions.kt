package app.ui.util

import c70.a_2
import e60.s
import k60.g_2
import m60.b_2

/**
 * Wraps this source so that onFirst receives the first emitted value.
 */
fun <T> s<T>.doOnFirst(onFirst: g_2<T>): s<T> {
    b_2.e(onFirst, "onFirst is null")
    return a_2.o(ObservableDoOnFirst(this, onFirst))
}
