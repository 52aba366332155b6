/*
 * Presenter that turns a list of selected attendances into a new chat channel and then opens it.
 * When the view renders a selection, the current user is removed from the list. The remaining ids
 * go to CreateChannelUseCase, wrapped in the idle-notification transformer. On success the router
 * opens the channel by id, and on failure the error is logged and shown on the view. The single
 * subscription field makes sure only one create runs at a time.
 */
package app.chat7

import android.content.res.Resources
import attendance.model.Attendance
import app.chat.navigation.ChannelNavigator
import com.cilabs.conf.ces.R
import com.sylebex.data.rx.single.SingleActionIdle
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import app.messages2.ChatChannel
import app.mvp.ViewPresenter
import app.di.session.ProfileRepository
import timber.log.Timber
import app.ui2.ErrorReporter

class CreateChannelPresenter(
    private val createChannelUseCase: CreateChannelUseCase,
    private val userProviderContract: ProfileRepository,
    private val resources: Resources,
    private val router: ChannelNavigator,
) : ViewPresenter<List<Attendance>, ErrorReporter>() {

    /**
     * Holds the latest create request, and render checks it before starting another.
     */
    private var subscription: Disposable = Disposables.disposed()

    private fun createChannel(attendances: List<Attendance>) {
        subscription = createChannelUseCase
            .execute(attendances.map { it.id })
            .compose(SingleActionIdle.notify(CHAT_ACTION))
            .subscribe(
                { onChannelCreated(it) },
                { onCreateError(it) }
            )
        // Also registered with the presenter's disposables, so tearing the presenter down cancels
        // a pending create.
        addDisposable(subscription)
    }

    private fun onChannelCreated(channel: ChatChannel) {
        router.openChannel(channel.id)
    }

    private fun onCreateError(throwable: Throwable) {
        Timber.e(throwable, "Cannot create channel")
        val view = view
        view?.showApiError(throwable)
    }

    override fun render(item: List<Attendance>) {
        // A new request starts only when the current subscription reports disposed. Selections
        // made while a create is still pending are dropped, so repeated selections do not start a
        // second channel. The initial Disposables.disposed() value must report disposed, or no channel can ever
        // be created.
        if (subscription.isDisposed) {
            val self = userProviderContract.getFirst()
            // For example, a selection of [self, A] becomes [A], while a selection of only [self]
            // becomes empty and shows the chat-with-yourself message.
            val selectedAttendance = item.filter { it.id != self.id }
            if (selectedAttendance.isNotEmpty()) {
                createChannel(selectedAttendance)
            } else {
                val view = view
                if (view != null) {
                    view.showMessage(
                        resources.getString(R.string.chat_with_yourself_error)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Tag passed to SingleActionIdle.notify for this request.
         */
        private const val CHAT_ACTION = 43
    }
}
