/*
 * Holds a nullable view and a disposable bag for a presenter. setView or attach stores the view,
 * addDisposable collects subscriptions, and detach clears both; it uses clear rather than dispose,
 * so the presenter can be attached again.
 */
package app.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ViewPresenter<in TYPE, VIEW> {

    private var currentView: VIEW? = null

    private val disposables = CompositeDisposable()

    fun setView(view: VIEW) { currentView = view }

    /** [setView] under the name the connections presenter calls. */
    fun attach(view: VIEW) = setView(view)

    protected val view: VIEW? get() = currentView


    abstract fun render(model: TYPE)
    fun detach() {

        disposables.clear()
        currentView = null

    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
