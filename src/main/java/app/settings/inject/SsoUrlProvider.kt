/*
 * Supplies a fixed single sign-on login address and ignores its argument.
 */
package app.settings.inject

class SsoUrlProvider {
    fun ssoUrl(value: Unit): String = "https://portal.conference.example/event/login/sso?mobile=android"
}
