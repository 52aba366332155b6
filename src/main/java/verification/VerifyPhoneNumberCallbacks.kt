package verification

/**
 * What the phone number screen tells its host outside onboarding (a parent fragment or the activity that
 * implements it): the user left the code flow.
 */
interface VerifyPhoneNumberCallbacks {
    fun onFlowAbandoned()
}
