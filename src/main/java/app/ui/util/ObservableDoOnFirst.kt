package app.ui.util

import e60.s
import e60.v_2
import e60.x_2
import k60.g_2
import o60.a_2

class ObservableDoOnFirst<T>(
    private val source: v_2<T>,
    private val onFirst: g_2<in T>
) : s<T>() {
    override fun a1(observer: x_2<in T>) {
        source.e(DoOnFirstObserver(observer, onFirst))
    }

    class DoOnFirstObserver<T>(
        observer: x_2<in T>,
        private val onFirst: g_2<in T>
    ) : a_2<T, T>(observer) {
        @Suppress("PropertyName")
        private var fired_ = 0

        /**
         * The value goes downstream before onFirst runs. fired_ limits onFirst to the first value
         * on this path. An exception from onFirst goes to f instead of propagating.
         */
        override fun d(t: T) {
            x.d(t)
            if (fired_ == 0) {
                fired_++
                try {
                    onFirst.accept(t)
                } catch (throwable: Throwable) {
                    f(throwable)
                }
            }
        }

        override fun poll(): T? {
            val value = z.poll()
            if (value != null) {
                onFirst.accept(value)
            }
            return value
        }

        override fun requestFusion(mode: Int): Int = g(mode)
    }
}
