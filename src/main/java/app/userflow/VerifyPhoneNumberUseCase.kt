/*
 * Sends a phone number for verification and turns every outcome into a VerifyPhoneNumberResult, so
 * the returned Single never emits an error. A 200 status gives Success with the submitted number,
 * any other status gives ErrorMessage with the response body, and any thrown error gives
 * GeneralError.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.usecase.UseCase
import io.reactivex.Single
import model.VerifyPhoneNumberResponse

class VerifyPhoneNumberUseCase(private val userProviderContract: ProfileRepository) :
    UseCase<String, VerifyPhoneNumberUseCase.VerifyPhoneNumberResult> {

    sealed class VerifyPhoneNumberResult {
        class Success(val phoneNumber: String) : VerifyPhoneNumberResult()
        object GeneralError : VerifyPhoneNumberResult()
        class ErrorMessage(val errorMessage: String) : VerifyPhoneNumberResult()
    }

    override fun execute(param: String): Single<out VerifyPhoneNumberUseCase.VerifyPhoneNumberResult> {
        return userProviderContract.verifyPhoneNumber(param)
            .map { response -> toVerificationResult(param, response) }
            .onErrorReturn(this::toGeneralError)
    }

    /**
     * Only a status of exactly 200 counts as success; a 201 or 204, for example, still maps to
     * ErrorMessage.
     */
    private fun toVerificationResult(param: String, response: VerifyPhoneNumberResponse): VerifyPhoneNumberUseCase.VerifyPhoneNumberResult =
        if (response.status == 200) {
            VerifyPhoneNumberUseCase.VerifyPhoneNumberResult.Success(param)
        } else {
            VerifyPhoneNumberUseCase.VerifyPhoneNumberResult.ErrorMessage(response.body)
        }

    /**
     * The throwable is dropped, so callers cannot tell one failure cause from another.
     */
    private fun toGeneralError(throwable: Throwable): VerifyPhoneNumberUseCase.VerifyPhoneNumberResult =
        VerifyPhoneNumberUseCase.VerifyPhoneNumberResult.GeneralError
}
