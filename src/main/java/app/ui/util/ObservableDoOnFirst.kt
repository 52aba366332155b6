/*
 * An RxJava operator that passes every item through unchanged and runs a consumer once, on the
 * first item, on both the normal path and the fused poll path.
 */
package app.ui.util

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.BasicFuseableObserver

class ObservableDoOnFirst<T>(
    private val source: ObservableSource<T>,
    private val onFirst: Consumer<in T>
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.subscribe(DoOnFirstObserver(observer, onFirst))
    }

    class DoOnFirstObserver<T>(
        observer: Observer<in T>,
        private val onFirst: Consumer<in T>
    ) : BasicFuseableObserver<T, T>(observer) {
        /**
         * Goes from 0 to 1 when onFirst first runs and is never reset, so one subscription fires
         * it at most once.
         */
        @Suppress("PropertyName")
        private var fired_ = 0

        override fun onNext(t: T & Any) {
            // The item is forwarded before onFirst runs. If onFirst throws, fail() disposes
            // upstream and sends the error downstream.
            downstream.onNext(t)
            if (fired_ == 0) {
                fired_++
                try {
                    onFirst.accept(t)
                } catch (throwable: Throwable) {
                    fail(throwable)
                }
            }
        }

        override fun poll(): T? {
            val value = qd.poll()
            if (value != null && fired_ == 0) {
                fired_++
                onFirst.accept(value)
            }
            return value
        }

        /**
         * Fusion is allowed only when the boundary rule permits it, because onFirst runs inside
         * poll on the consumer's thread.
         */
        override fun requestFusion(mode: Int): Int = transitiveBoundaryFusion(mode)
    }
}
