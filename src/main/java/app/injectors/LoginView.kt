package app.injectors

/**
 * Commands for the login screen; none of them return a value.
 */
interface LoginView {

    fun render()

    fun showLoginScreen()

    fun hideKeyboard()

    fun showOnboarding()

    fun setLoading(isLoading: Boolean)

    fun navigateToDeepLink(token: String)

    fun showErrorMessage(message: String)

}
