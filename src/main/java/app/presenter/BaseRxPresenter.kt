package app.presenter

/** The same base as [app.mvp.BasePresenter], under the name some presenters import. */
typealias BaseRxPresenter<V> = app.mvp.BasePresenter<V>
