package app.mvp

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import nucleus5.presenter.RxPresenter

/**
 * Base of the screens' presenters: subscriptions added here end when the presenter is destroyed.
 */
abstract class BasePresenter<V> : RxPresenter<V>() {

    protected fun addDisposable(disposable: Disposable) {
        add(disposable)
    }

    /** Drops [disposable] from the subscriptions ended with the presenter, disposing it. */
    protected fun removeDisposable(disposable: Disposable) {
        remove(disposable)
    }

    /** The view while one is attached, as [view] gives it. */
    protected fun viewObservable() = view()

    /** [viewObservable] under the name the attendee search presenters read it by. */
    protected fun viewStream() = view()

    /** [addDisposable] under the name the attendee search presenters call it by. */
    protected fun addSubscription(disposable: Disposable) = add(disposable)

    /**
     * Registers the stream that [factory] makes under [id], each of its values delivered to the attached view;
     * [restartable] subscribes to it, [dropRestartable] ends it. A failure ends the stream and is logged.
     */
    protected fun <T> bindQueryStream(id: Int, factory: () -> Observable<T>, onNext: (V, T) -> Unit) =
        restartableLatestCache(id, { factory() }, { view, value -> onNext(view, value) }, { _, error -> Timber.e(error) })

    /** [viewObservable] under the name the global search list's presenter reads it by. */
    protected fun viewSingle() = view()

    /** Called with each view that is attached, for presenters that hand it on to their delegates. */
    open fun onAttach(view: V) {}

    /** Called before the attached view is dropped. */
    open fun onDetach() {}

    override fun onTakeView(view: V) {
        super.onTakeView(view)
        onAttach(view)
    }

    override fun onDropView() {
        onDetach()
        super.onDropView()
    }

    /**
     * [restartableLatestCache] under the name the own profile's presenter calls it by: the stream that [factory] makes,
     * registered under [id], its latest value delivered to the attached view, its failure to [onError].
     */
    protected fun <T> initLoader(id: Int, factory: () -> Observable<T>, onNext: (V, T) -> Unit, onError: (V, Throwable) -> Unit) =
        restartableLatestCache(id, { factory() }, { view, value -> onNext(view, value) }, { view, error -> onError(view, error) })

    /** [start] under the name the own profile's presenter calls it by. */
    protected fun startLoader(id: Int) = start(id)

    /** [removeDisposable] under the name the own profile's presenter calls it by. */
    protected fun clearDisposable(disposable: Disposable) = removeDisposable(disposable)

    protected fun restartable(id: Int) = start(id)

    protected fun dropRestartable(id: Int) = stop(id)
}
