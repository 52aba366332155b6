package app.profile

import app.ui2.ErrorReporter

/**
 * A profile screen as its presenter sees it through [AttendanceProfilePresenter.attachView] and its view stream:
 * ProfileFragment, showing the details of presenter [P], and reporting errors (the chat delegate's view).
 */
interface DetailView<P : AttendanceDetailPresenter> : ErrorReporter {
    fun hideSocialNetworks()
}
