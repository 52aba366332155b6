package presenter

import io.reactivex.Observable
import io.reactivex.functions.BiConsumer
import java.util.concurrent.Callable
import logging.Logger
import nucleus5.presenter.RxPresenter

/**
 * Base of the presenters that load through restartables: a source registered under an id is
 * subscribed by [startRestartable] and its latest value handed to the attached view. The view's
 * attachment reaches subclasses through [attach] and [detach].
 */
abstract class RxBasePresenter<V> : RxPresenter<V>() {

    /** Errors of the source are logged; the view keeps what it shows. */
    protected fun <T> registerRestartable(id: Int, factory: () -> Observable<T>, onNext: (V, T) -> Unit) {
        restartableLatestCache(id, Callable { factory() }, BiConsumer<V, T> { view, value -> onNext(view, value) },
            BiConsumer<V, Throwable> { _, error -> Logger.e(error, "Restartable $id failed") })
    }

    protected fun startRestartable(id: Int) = start(id)

    override fun onTakeView(view: V) {
        super.onTakeView(view)
        attach(view)
    }

    override fun onDropView() {
        detach()
        super.onDropView()
    }

    open fun attach(view: V) {}

    open fun detach() {}
}
