/*
 * Checks an SMS code for a phone number by passing both fields of Params to
 * ProfileRepository.verifySmsCode, and returns the raw response with no mapping of its status or
 * errors.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.usecase.UseCase
import io.reactivex.Single
import model.VerifyPhoneNumberResponse

class VerifySmsCodeUseCase(private val userProviderContract: ProfileRepository) :
    UseCase<VerifySmsCodeUseCase.Params, VerifyPhoneNumberResponse> {

    data class Params(
        val smsCode: String,
        val phoneNumber: String
    )

    override fun execute(param: Params): Single<out VerifyPhoneNumberResponse> {
        return userProviderContract.verifySmsCode(param.smsCode, param.phoneNumber)
    }
}
