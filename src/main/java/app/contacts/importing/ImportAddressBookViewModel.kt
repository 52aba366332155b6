/*
 * Starts a contacts import only when contacts permission is granted and reports the outcome
 * through one event stream, exposed read-only as state. Without permission it emits Dismiss at
 * once. After an import, an error yields ShowApiError and success yields Success, followed by
 * Dismiss after a 500 ms timer.
 */
package app.contacts.importing

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.contacts.ContactsImportUseCase
import app.injection.chat.PermissionChecker
import io.reactivex.Completable
import logging.Logger
import java.util.concurrent.TimeUnit

class ImportAddressBookViewModel(
    private val permissionChecker: PermissionChecker,
    private val syncPhoneBookUseCase: ContactsImportUseCase
) : RxViewModel() {

    sealed class ImportEvent {
        object Success : ImportEvent()
        object Dismiss : ImportEvent()
        data class ShowApiError(val throwable: Throwable) : ImportEvent()
    }

    private val mutableState: SingleLiveEvent<ImportEvent> = SingleLiveEvent()
    val state: LiveData<ImportEvent> = mutableState

    fun syncIfPermitted() {
        when {
            permissionChecker.hasContactsPermission() -> {
                syncPhoneBook()
            }
            else -> {
                mutableState.value = ImportEvent.Dismiss
            }
        }
    }

    private fun syncPhoneBook() {
        syncPhoneBookUseCase.importContacts(Unit)
            .subscribeCompletableWithDefaults(
                error = { syncPhoneBookError(it) },
                success = { syncPhoneBookSuccess() }
            )
    }

    private fun syncPhoneBookError(throwable: Throwable) {
        Logger.e(throwable, "Sync phone book error")
        // The error is logged, then forwarded for display. No Dismiss follows, so the screen stays
        // open on failure.
        mutableState.value = ImportEvent.ShowApiError(throwable)
    }

    private fun syncPhoneBookSuccess() {
        mutableState.value = ImportEvent.Success

        // Delays Dismiss by EXIT_DELAY (500 ms), so the success view stays visible briefly before
        // the host closes the screen.
        Completable.timer(EXIT_DELAY, TimeUnit.MILLISECONDS)
            .subscribeCompletableWithDefaults(
                success = { mutableState.value = ImportEvent.Dismiss }
            )
    }

    companion object {
        private const val EXIT_DELAY = 500L
    }
}
