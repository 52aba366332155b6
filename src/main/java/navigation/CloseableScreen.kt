package navigation

import verification.VerifyPhoneNumberCallbacks

/**
 * A screen that closes itself once its flow ends: the phone number screen, host of the phone number form outside
 * onboarding, closes when the form tells it that the code flow has ended.
 */
interface CloseableScreen : VerifyPhoneNumberCallbacks {
    fun closeScreen()

    override fun onFlowAbandoned() = closeScreen()
}
