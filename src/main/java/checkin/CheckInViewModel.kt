/*
 * Loads the current user and publishes the ticket and its registration-area color as UiState. It
 * then encodes the user's qrCode into a bitmap and publishes QrReady, or QrHidden on failure. Each
 * load also starts a refresh of the current user holder, whose completion is ignored. uiState is a
 * MutableLiveData, while qrState goes through SingleLiveEvent.
 */
package checkin

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cilabs.conf.ces.R
import logging.Logger
import app.model.user.UserTicket as Ticket
import app.model.user.User
import app.util.QrCodeGenerator
import app.userflow.CurrentUserHolder
import app.userflow.LoadUserUseCase
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent

class CheckInViewModel(
    private val getUserUseCase: LoadUserUseCase,
    private val refreshUserUseCase: CurrentUserHolder,
    private val qrCodeUtils: QrCodeGenerator
) : RxViewModel() {

    /**
     * registrationAreaColor is copied from the ticket, so it is null whenever userTicket is null.
     */
    data class UiState(
        val registrationAreaColor: String?,
        val userTicket: Ticket?
    )

    sealed class QrState {
        object QrHidden : QrState()
        class QrReady(val bitmap: Bitmap?) : QrState()
    }

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    private val mutableQrState = SingleLiveEvent<QrState>()
    val qrState: LiveData<QrState> = mutableQrState

    /**
     * The load and the refresh are subscribed one after the other, with no ordering between their
     * results. Every call starts new subscriptions.
     */
    fun loadData() {
        getUserUseCase.loadUser()
            .subscribeMaybeWithDefaults(
                onNext = { user ->
                    mutableUiState.setValue(UiState(user.ticket?.registrationAreaColor, user.ticket))
                    generateQrCode(user)
                })

        refreshUserUseCase.refresh(Unit)
            .subscribeCompletableWithDefaults(onComplete = {})
    }

    /**
     * A missing qrCode is encoded as an empty string instead of being skipped. The size comes from
     * the qr_code_size dimension, and any error is logged and then hides the QR view.
     */
    private fun generateQrCode(user: User) {
        qrCodeUtils.generateQrBitmapSingle(
            text = user.qrCode ?: "",
            sizeResId = R.dimen.qr_code_size
        )
            .subscribeSingleWithDefaults(
                onError = {
                    Logger.error(it, "Generating qrCode error")
                    mutableQrState.setValue(QrState.QrHidden)
                },
                onSuccess = {
                    mutableQrState.setValue(QrState.QrReady(it))
                }
            )
    }
}
