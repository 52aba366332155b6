/*
 * Callbacks a login screen implements for navigation, loading and errors.
 */
package app.injectors

interface LoginView {

    fun showLoginScreen()

    fun hideKeyboard()

    fun showOnboarding()

    fun setLoading(isLoading: Boolean)

    fun navigateToDeepLink(email: String)

    fun showErrorMessage(message: String)

}
