package chat

/**
 * What the sign-in screens ask of the screen that hosts them, beside [app.injectors.LoginView]:
 * going back to single sign-on, or on to the manual (email and booking reference) sign-in.
 */
interface LoginNavigationListener {

    fun showSsoLogin()

    fun onManualLoginClick()
}
