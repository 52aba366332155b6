package app.ui.util

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import o60.a_2

class ObservableDoOnFirst<T>(
    private val source: ObservableSource<T>,
    private val onFirst: Consumer<in T>
) : Observable<T>() {
    override fun a1(observer: Observer<in T>) {
        source.e(DoOnFirstObserver(observer, onFirst))
    }

    class DoOnFirstObserver<T>(
        observer: Observer<in T>,
        private val onFirst: Consumer<in T>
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
