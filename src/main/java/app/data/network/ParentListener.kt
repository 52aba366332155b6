/*
 * Callbacks through which the code sheet reports outcomes to a fragment implementing this.
 */
package app.data.network

interface ParentListener {
    fun onCodeVerified(error: PhoneVerificationViewModel.VerifyError)

    fun onCodeFlowAbandoned()
}
