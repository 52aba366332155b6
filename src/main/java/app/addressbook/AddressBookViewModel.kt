/*
 * Decides whether a contacts import may run and publishes its progress as SyncState. checkAndSync
 * is the gate: without contacts permission it posts PermissionRequired and starts nothing, so the
 * caller must invoke it again once permission exists. With permission, the import reports Syncing
 * on subscribe, then either Failed or Synced.
 */
package app.addressbook

import androidx.lifecycle.LiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.contacts.ContactsImportUseCase
import app.injection.chat.PermissionChecker

class AddressBookViewModel(
    private val syncPhoneBookUseCase: ContactsImportUseCase,
    private val permissionChecker: PermissionChecker
) : RxViewModel() {

    private val mutableState = SingleLiveEvent<SyncState>()
    val state: LiveData<SyncState> = mutableState

    fun onSyncToggled(enabled: Boolean) {
        if (enabled) {
            checkAndSync()
        } else {
            // postValue can be called from any thread, unlike the direct value assignments in
            // syncPhoneBook.
            mutableState.postValue(SyncState.SyncDisabled)
        }
    }

    fun checkAndSync() {
        if (permissionChecker.hasContactsPermission()) {
            syncPhoneBook()
        } else {
            mutableState.postValue(SyncState.PermissionRequired)
        }
    }

    private fun syncPhoneBook() {
        // Each call starts a new import; earlier imports are not cancelled here.
        syncPhoneBookUseCase.importContacts(Unit)
            .subscribeCompletableWithDefaults(
                onSubscribe = { mutableState.value = SyncState.Syncing },
                onError = { mutableState.value = SyncState.Failed(it) },
                onComplete = { mutableState.value = SyncState.Synced }
            )
    }

    sealed class SyncState {
        object SyncDisabled : SyncState()
        object PermissionDenied : SyncState()
        object PermissionRequired : SyncState()
        /**
         * Carries the error so the fragment can show it.
         */
        class Failed(val throwable: Throwable) : SyncState()
        object Synced : SyncState()
        object Syncing : SyncState()
    }
}
