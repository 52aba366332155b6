package presenter

/** The same base as [app.mvp.BasePresenter], under the name the list presenters import. */
typealias Presenter<V> = app.mvp.BasePresenter<V>
