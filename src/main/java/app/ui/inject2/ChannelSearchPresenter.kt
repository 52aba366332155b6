/*
 * Turns the current attendance selection into a new chat channel. onCreateClicked waits for a view
 * and checks the selection. With nothing selected it shows a snackbar; otherwise createChannel
 * runs the use case, showing the fragment's progress bar on subscribe and hiding it after the call
 * terminates. On success the fragment opens the new channel; on failure the error is logged and
 * then shown by the fragment.
 */
package app.ui.inject2

import app.messages2.ChatChannel
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import io.reactivex.disposables.Disposable
import app.chat.navigation.ChannelNavigator
import app.util.OptionalViewUtils
import app.attendance.search.AttendanceSearchPresenter

/**
 * Creates a chat channel from the attendances selected in [ChannelSearchFragment].
 */
class ChannelSearchPresenter : AttendanceSearchPresenter<ChannelSearchFragment>() {

    /**
     * Must be set before createChannel runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createChannelUseCase: CreateChannelUseCase

    lateinit var repository: ChannelNavigator

    override fun onTakeView(view: ChannelSearchFragment) {
        super.onTakeView(view)
        start(1)
    }

    override fun onDropView() {
        stop(1)
        super.onDropView()
    }

    /**
     * Hides the fragment's progress bar once a view is present. createChannel calls it after the
     * request terminates, on success and on failure.
     */
    private fun observeEmptyState() {
        add(view()
            .compose(OptionalViewUtils.optionalViewTransformer<ChannelSearchFragment>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { fragment -> fragment.hideProgressBar() })
    }

    /**
     * Shows the fragment's progress bar; createChannel calls it when the create request is
     * subscribed.
     */
    private fun loadAttendances() {
        add(view()
            .compose(OptionalViewUtils.optionalViewTransformer<ChannelSearchFragment>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { fragment -> fragment.showProgressBar() })
    }

    private fun createChannel() {
        // toList copies the selected ids at call time, so later selection changes do not alter
        // this request. doAfterTerminate runs after onChannelCreated or onCreateError, so the
        // progress bar is hidden on both paths.
        add(createChannelUseCase.execute(getSelectedAttendancesOrderedUseCase.ids.toList())
            .doOnSubscribe { onCreateStarted(it) }
            .doAfterTerminate { onCreateFinally() }
            .subscribe({ onChannelCreated(it) }, { onCreateError(it) }))
    }

    private fun onCreateStarted(disposable: Disposable) {
        loadAttendances()
    }

    private fun onCreateFinally() {
        observeEmptyState()
    }

    private fun onChannelCreated(channel: ChatChannel) {
        add(view()
            .compose(OptionalViewUtils.optionalViewTransformer<ChannelSearchFragment>())
            .subscribe { fragment -> openCreatedChannel(channel, fragment) })
    }

    private fun openCreatedChannel(channel: ChatChannel, fragment: ChannelSearchFragment) {
        fragment.openChannel(channel.id)
    }

    private fun onCreateError(cause: Throwable) {
        timber.log.Timber.d("Cannot create the channel: " + cause.localizedMessage)
        add(view()
            .compose(OptionalViewUtils.optionalViewTransformer<ChannelSearchFragment>())
            .subscribe { fragment -> showCreateError(cause, fragment) })
    }

    private fun showCreateError(cause: Throwable, fragment: ChannelSearchFragment) {
        fragment.showError(cause)
    }

    fun onCreateClicked() {
        add(view()
            .compose(OptionalViewUtils.optionalViewTransformer<ChannelSearchFragment>())
            .subscribe { fragment -> onSearchRequested(fragment) })
    }

    private fun onSearchRequested(fragment: ChannelSearchFragment) {
        // For example, two selected ids start the request, while zero shows the empty-list
        // snackbar and sends no request.
        when {
            getSelectedAttendancesOrderedUseCase.ids.isNotEmpty() -> createChannel()
            else -> fragment.showEmptyListSnackbar()
        }
    }

}
