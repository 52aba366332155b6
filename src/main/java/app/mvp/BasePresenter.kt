package app.mvp

import io.reactivex.disposables.Disposable
import nucleus5.presenter.RxPresenter

/**
 * Base of the screens' presenters: subscriptions added here end when the presenter is destroyed.
 */
abstract class BasePresenter<V> : RxPresenter<V>() {

    protected fun addDisposable(disposable: Disposable) {
        add(disposable)
    }

    /** The view while one is attached, as [view] gives it. */
    protected fun viewObservable() = view()
}
