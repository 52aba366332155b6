package app.mvp

/** The presenter of an MVP screen: the Nucleus presenter, under the name the screens import. */
typealias Presenter<V> = nucleus5.presenter.Presenter<V>
