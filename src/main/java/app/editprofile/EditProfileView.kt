/*
 * Contract for a profile editing screen: loading, success, error and keyboard callbacks.
 */
package app.editprofile

interface EditProfileView {

    fun setLoading(isLoading: Boolean)

    fun showSuccess()

    fun onError(e: Throwable)

    fun hideKeyboard()
}
