/*
 * Drives the phone verification screen. It prefills the country code, number and region from the
 * current user's stored number, or from the parser's default region when there is none. It then
 * sends the entered number to the verify use case. Screen content goes out through uiState, and
 * one-off steps go out through events. A verify call first emits Navigate. When the result
 * arrives, it either shows the verified number at once or emits an error or Success event after a
 * one-second delay.
 */
package app.phoneverify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.base.ui.subscribeCompletableWithDefaults
import app.base.ui.subscribeMaybeWithDefaults
import app.base.ui.subscribeSingleWithDefaults
import app.country.domain.CountryByCallingCodeUseCase
import app.userflow.CurrentUserHolder
import app.userflow.CurrentUserUseCase
import app.userflow.VerifyPhoneNumberUseCase
import config.RemoteConfig
import contacts2.PhoneNumberParser
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PhoneVerifyViewModel(
    private val phoneAndRegionProvider: PhoneNumberParser,
    private val remoteConfigController: RemoteConfig,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val getFirstUserUseCase: CurrentUserUseCase,
    private val refreshUserUseCase: CurrentUserHolder,
    private val getCountryRegionByCountryCodeUseCase: CountryByCallingCodeUseCase
) : RxViewModel() {

    /**
     * contentTitle and contentDescription always come from remote config. countryCode holds a
     * leading plus sign, or is empty when it cannot be worked out.
     */
    data class UiState(
        val countryCode: String,
        val phoneNumber: String,
        val contentTitle: String,
        val contentDescription: String,
        val region: String
    )

    /**
     * These are delivered through a SingleLiveEvent, so each event is meant to be consumed once
     * rather than replayed like uiState.
     */
    sealed class VerifyEvent {
        object Loading : VerifyEvent()
        object Idle : VerifyEvent()
        class ErrorMessage(val errorMessage: String) : VerifyEvent()
        object Success : VerifyEvent()
        object Navigate : VerifyEvent()
        class ShowPhoneNumber(val phoneNumber: String) : VerifyEvent()
    }

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    private val mutableEvents = SingleLiveEvent<VerifyEvent>()
    val events: LiveData<VerifyEvent> = mutableEvents

    /**
     * These are read lazily on the first postUiState call, so remote config is queried only once
     * for the life of this view model.
     */
    private val phoneNumberVerifyTitle by lazy { remoteConfigController.phoneNumberVerifyTitle }
    private val phoneNumberVerifyDescription by lazy { remoteConfigController.phoneNumberVerifyDescription }

    fun showLoading() {
        mutableEvents.setValue(VerifyEvent.Loading)
    }

    fun prefillPhoneNumber() {
        val phoneNumber = getFirstUserUseCase
            .getCurrentUser(Unit)
            .person
            ?.phoneNumber
        // A missing person, a missing number or an empty number all fall back to the parser's
        // default region.
        if (phoneNumber.isNullOrEmpty()) {
            useDefaultRegion()
        } else {
            parsePhoneNumber(phoneNumber)
        }
    }

    fun hasVerifiedPhone(): Boolean {
        // A user without a person record counts as not verified.
        return getFirstUserUseCase
            .getCurrentUser(Unit)
            .person?.phoneNumberVerified ?: false
    }

    /**
     * The code sheet reported a failure, which the screen shows itself; the number stays as entered, to be
     * sent again.
     */
    fun onCodeVerificationError() {
        Timber.d("Phone number code not verified")
    }

    fun refreshUser() {
        subscribeCompletableWithDefaults(refreshUserUseCase.refresh(Unit)) {
        }
    }

    fun verifyPhoneNumber(countryCode : String, number: String) {
        // If either part is empty, the screen is reset to Idle and no request is sent.
        if (countryCode.isEmpty() || number.isEmpty()) {
            mutableEvents.setValue(VerifyEvent.Idle)
            return
        }

        // The parts are joined without a separator. For example, "+1" and "555" become "+1555", so
        // the plus sign has to arrive with countryCode.
        val finalNumber = "%s%s".format(countryCode, number)

        // Navigate is emitted on subscription, before the use case answers.
        subscribeSingleWithDefaults(verifyPhoneNumberUseCase.execute(finalNumber), onSubscribe = {
            mutableEvents.setValue(VerifyEvent.Navigate)
        }, onSuccess = { result ->
            when (result) {
                VerifyPhoneNumberUseCase.VerifyPhoneNumberResult.GeneralError -> {
                    // After the delay, a general error reaches the screen as Success rather than
                    // as an error message.
                    showErrorAfterDelay(VerifyEvent.Success) // General error, ignore it
                }
                is VerifyPhoneNumberUseCase.VerifyPhoneNumberResult.ErrorMessage -> {
                    showErrorAfterDelay(VerifyEvent.ErrorMessage(result.errorMessage))
                }
                is VerifyPhoneNumberUseCase.VerifyPhoneNumberResult.Success -> {
                    // Success is delivered at once, with no delay.
                    mutableEvents.setValue(VerifyEvent.ShowPhoneNumber(result.phoneNumber))
                }
            }
        })
    }

    private fun showErrorAfterDelay(
        event: VerifyEvent
    ) {
        // The timer emits a single tick after ERROR_DELAY_IN_MS, 1000 ms. Only then is the event
        // set, so the error appears one second after the result.
        subscribeMaybeWithDefaults(
            Observable.timer(ERROR_DELAY_IN_MS, TimeUnit.MILLISECONDS).take(1), onSuccess = {
                mutableEvents.setValue(event)
            })
    }

    private fun postUiState(countryCode: String, phoneNumber: String, region: String) {
        mutableUiState.setValue(UiState(
            countryCode,
            phoneNumber,
            phoneNumberVerifyTitle,
            phoneNumberVerifyDescription,
            region
        ))
    }

    private fun useDefaultRegion() {
        try {
            val defaultCountryCode = phoneAndRegionProvider.regionCountryCode
            // For example, a regionCountryCode of 44 gives a country code of "+44" and an empty
            // number field.
            postUiState("+%d".format(defaultCountryCode), "", phoneAndRegionProvider.defaultRegion)
        } catch (ex: Exception) {
            Timber.e(ex, "Cannot get default region for country code")
            postUiState("", "", phoneAndRegionProvider.defaultRegion)
        }
    }

    private fun parsePhoneNumber(phoneNumber: String) {
        try {
            val nationalPhoneNumber = phoneAndRegionProvider.parse(phoneNumber)
            // The region is looked up from the parsed calling code. If the lookup fails, or it
            // returns null, the default region is used instead. In both cases the parsed code and
            // national number are still shown.
            subscribeSingleWithDefaults(getCountryRegionByCountryCodeUseCase.getCountryByCallingCode(nationalPhoneNumber.countryCode)
                , onError = {
                    postUiState(
                        "+%d".format(nationalPhoneNumber.countryCode),
                        nationalPhoneNumber.nationalNumber.toString(),
                        phoneAndRegionProvider.defaultRegion
                    )
                }, onSuccess = { region ->
                    postUiState(
                        "+%d".format(nationalPhoneNumber.countryCode),
                        nationalPhoneNumber.nationalNumber.toString(),
                        region ?: phoneAndRegionProvider.defaultRegion
                    )
                })
        } catch (ex: Exception) {
            // If the stored number cannot be parsed, both fields are cleared rather than showing a
            // partial value.
            Timber.e(ex, "Cannot parse number: %s", phoneNumber)
            postUiState("", "", phoneAndRegionProvider.defaultRegion)
        }
    }

    companion object {
        private const val ERROR_DELAY_IN_MS = 1000L
    }

}
