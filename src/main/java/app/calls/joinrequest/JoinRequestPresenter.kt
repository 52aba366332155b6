/*
 * Passes the given AppLink to the repository's fetchAppLinks and reports the result to the
 * attached view. Results are observed on the Android main thread. Success shows the join request
 * dialog and ignores the emitted value. An error is logged and shown as an API error.
 */
package app.calls.joinrequest

import app.calendar.AppLink
import app.links.AppLinksRepository
import app.mvp.ViewPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class JoinRequestPresenter(
        private val joinCallRequestUseCase: AppLinksRepository
) : ViewPresenter<AppLink, JoinRequestView>() {

    companion object {}

    override fun render(item: AppLink) {
        val disposable = joinCallRequestUseCase.fetchAppLinks(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onJoinRequestSuccess()
                }) {
                    onJoinRequestError(it)
                }
        // The subscription is handed to the base presenter's addDisposable rather than dropped.
        addDisposable(disposable)
    }

    private fun onJoinRequestSuccess() {
        view?.showJoinRequestSuccessDialog()
    }

    private fun onJoinRequestError(throwable: Throwable) {
        Timber.w(throwable, "Error on request app link")
        view?.showApiError(throwable)
    }

}
