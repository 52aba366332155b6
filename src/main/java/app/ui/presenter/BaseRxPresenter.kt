package app.ui.presenter

/** The screens' presenter base under the package name that the filter sheet imports. */
typealias BaseRxPresenter<V> = app.mvp.BasePresenter<V>
