/*
 * Holds the phone-book sync state for the CTA fragment and turns clicks and permission results
 * into one-shot UI events. loadLastSync fetches the user and publishes the formatted
 * contacts-upload date as a SyncDateState. onSyncClicked and onPermissionResult each send exactly
 * one UiEvent through uiEvents.
 */
package phonebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import com.sylebex.data.DateUtils
import logging.Logger
import app.injection.chat.PermissionChecker
import app.userflow.LoadUserUseCase

class PhonebookCtaViewModel(
    private val getUserUseCase: LoadUserUseCase,
    private val dateUtils: DateUtils,
    private val permissionChecker: PermissionChecker
) : RxViewModel() {

    private val syncStateData = MutableLiveData<SyncDateState>()
    val syncState: LiveData<SyncDateState> = syncStateData
    private val uiEvents = SingleLiveEvent<UiEvent>()
    val uiEventsLive: LiveData<UiEvent> = uiEvents

    fun loadLastSync() {
        // If the load fails, the error is only logged and syncState keeps its last value. For
        // example, a user with a null person or null contactsUploadedAt yields SyncDateState(""),
        // which the fragment hides.
        getUserUseCase.loadUser(Unit)
            .subscribeMaybeWithDefaults(
                onError = { Logger.log(it, message = "Observing last phone book sync error") },
                onSuccess = {
                    val uploadedAt =
                        it.person?.contactsUploadedAt?.let { dateUtils.formatDayInWeekDayInMonth(it) }
                    syncStateData.setValue(SyncDateState(uploadedAt ?: ""))
                }
            )
    }

    fun onSyncClicked() {
        // If the permission is already held, the sync opens straight away. Otherwise a prompt is
        // sent first, and its outcome comes back through onPermissionResult.
        if (permissionChecker.hasContactsPermission()) {
            uiEvents.value = UiEvent.OpenPhonebookSync
        } else {
            uiEvents.value = UiEvent.ShowPermissionPrompt
        }
    }

    fun onPermissionResult(permission: Boolean) {
        if (permission) {
            uiEvents.value = UiEvent.OpenPhonebookSync
        } else {
            uiEvents.value = UiEvent.OpenSettings
        }
    }

    /**
     * contactsUploadedAt is either a formatted date or an empty string, never null.
     */
    class SyncDateState(val contactsUploadedAt: String)

    sealed class UiEvent {
        object OpenPhonebookSync : UiEvent()
        object ShowPermissionPrompt : UiEvent()
        object OpenSettings : UiEvent()
    }
}
