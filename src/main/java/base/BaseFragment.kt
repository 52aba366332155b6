package base

/** The presenter fragment base, [app.ui.base.BaseFragment2], under the name the list fragments import. */
typealias BaseFragment<P> = app.ui.base.BaseFragment2<P>
