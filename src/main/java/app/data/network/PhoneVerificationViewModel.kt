/*
 * Drives a phone-number verification screen: it stores a submitted number, publishes it as state
 * and starts an expiry timer that emits a skip event when it fires. Sending the number and
 * checking an SMS code both go through use cases, which emit loading events before and after each
 * request. Outcomes reach the UI as ViewState events on uiEvent. Verified and error outcomes are
 * posted after a one-second delay. Callers must submit a number first, since both requests do
 * nothing while phoneNumber is null.
 */
package app.data.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.base.ui.subscribeSingleWithDefaults
import logging.Logger
import app.userflow.VerifyPhoneNumberUseCase
import app.userflow.VerifySmsCodeUseCase
import app.userflow.VerifySmsCodeUseCase.Params as VerifySmsCodeParams
import config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import model.VerifyPhoneNumberResponse

class PhoneVerificationViewModel(
        private val remoteConfigController: RemoteConfig,
        private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
        private val verifySmsCodeUseCase: VerifySmsCodeUseCase) : RxViewModel() {

    /**
     * Set only by submitPhoneNumber. While it is null, sendPhoneNumberForVerification and
     * verifySmsCode do nothing.
     */
    private var phoneNumber: String? = null
    private val mutableNumberState = MutableLiveData<PhoneNumberState>()
    val numberState = mutableNumberState as LiveData<PhoneNumberState>
    /**
     * Carries transient screen events, while numberState holds the number currently shown.
     */
    private val mutableUiEvent = SingleLiveEvent<ViewState>()
    val uiEvent = mutableUiEvent as LiveData<ViewState>
    /**
     * Starts as an already-disposed instance, so the dispose() calls in onCleared, verifySmsCode
     * and startPhoneVerificationTimer do nothing before any timer has run.
     */
    private var timerDisposable: Disposable = Disposables.disposed()

    override fun onCleared() {
        // Stops a pending expiry timer so it cannot post ShowSkip after the ViewModel is cleared.
        timerDisposable.dispose()
        super.onCleared()
    }

    /**
     * Submitting again restarts the timer from zero. A null number still starts the timer but
     * emits no number state.
     */
    fun submitPhoneNumber(number: String?) {
        phoneNumber = number
        emitShowNumberToVerify()
        startPhoneVerificationTimer()
    }

    fun onResendCodeClicked() {
        mutableUiEvent.value = ViewState.ResendCode
    }

    sealed class ViewState {
        object ShowLoading : ViewState()
        object HideLoading : ViewState()
        data class ShowCodeVerificationError(val error: VerifyError) : ViewState()
        object ShowVerified : ViewState()
        object ShowSkip : ViewState()
        object ResendCode : ViewState()
        object ShowVerificationSent : ViewState()
    }

    sealed class PhoneNumberState {
        data class ShowNumberToVerify(val phoneNumber: String) : PhoneNumberState()
    }

    sealed class VerifyError {
        data class ErrorBody(val errorMessage: String) : VerifyError()
        object GenericError : VerifyError()
    }

    fun sendPhoneNumberForVerification() {
        phoneNumber?.let { number ->
            subscribeSingleWithDefaults(verifyPhoneNumberUseCase.execute(number),
                    doOnSuccess = { mutableUiEvent.value = ViewState.HideLoading },
                    doOnSubscribe = { mutableUiEvent.value = ViewState.ShowLoading },
                    onError = { reportVerifyPhoneNumberError(it) },
                    onSuccess = {
                        mutableUiEvent.value = ViewState.ShowVerificationSent
                    })
        }
    }

    fun verifySmsCode(createVerificationCode: String) {
        // Entering a code cancels the expiry timer, so ShowSkip is not emitted even if this
        // request fails. The timer is not restarted here.
        timerDisposable.dispose()
        phoneNumber?.let { number ->
            subscribeSingleWithDefaults(verifySmsCodeUseCase.execute(VerifySmsCodeParams(createVerificationCode, number)),
                    doOnSuccess = { mutableUiEvent.value = ViewState.HideLoading },
                    doOnSubscribe = { mutableUiEvent.value = ViewState.ShowLoading },
                    onError = { reportVerifySmsCodeError(it) },
                    onSuccess = { handleVerifySmsCodeResponse(it) })
        }
    }

    /**
     * Posts the error DELAY_IN_MS after the outcome, so a failure at time t appears at t plus 1000
     * ms.
     */
    private fun showDelayedCodeVerificationError(error: VerifyError) {
        Observable.timer(DELAY_IN_MS, TimeUnit.MILLISECONDS)
                .take(1)
                .subscribeMaybeWithDefaults(onNext = { mutableUiEvent.value = ViewState.ShowCodeVerificationError(error) })
    }

    private fun showDelayedVerified() {
        Observable.timer(DELAY_IN_MS, TimeUnit.MILLISECONDS)
                .take(1)
                .subscribeMaybeWithDefaults(onNext = { mutableUiEvent.value = ViewState.ShowVerified })
    }

    private fun reportVerifyPhoneNumberError(e: Throwable) {
        Logger.e(e, "Problem with sending phone number to verify")
        // A failure to send the number is shown with the same generic error event as a failed code
        // check.
        showDelayedCodeVerificationError(VerifyError.GenericError)
    }

    private fun reportVerifySmsCodeError(e: Throwable) {
        Logger.e(e, "Verification code error")
        showDelayedCodeVerificationError(VerifyError.GenericError)
    }

    private fun handleVerifySmsCodeResponse(response: VerifyPhoneNumberResponse) {
        // Only status 200 counts as verified. Any other status, for example 400, shows the
        // response body as the error message.
        if (response.status == 200) {
            showDelayedVerified()
        } else {
            showDelayedCodeVerificationError(VerifyError.ErrorBody(response.body))
        }
    }

    private fun emitShowNumberToVerify() {
        phoneNumber?.let {
            mutableNumberState.value = PhoneNumberState.ShowNumberToVerify(it)
        }
    }

    private fun startPhoneVerificationTimer() {
        timerDisposable.dispose()
        // phoneVerificationExpireTime is read as seconds, so a value of 60 emits ShowSkip on the
        // main thread one minute after submit. A new submit, verifySmsCode or onCleared cancels it
        // first.
        timerDisposable = Completable.timer(remoteConfigController.phoneVerificationExpireTime, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(
                        { mutableUiEvent.value = ViewState.ShowSkip },
                        { it: Throwable -> Logger.e(it, "Couldn't execute the timer") }
                )
    }

    companion object {
        /**
         * Shared delay applied to both the verified event and the error events.
         */
        private const val DELAY_IN_MS = 1000L
    }
}
