/*
 * Reports whether a fixed login address is non-empty, ignoring its argument.
 */
package app.settings.inject

class SsoUrlValidator {
    fun ssoUrlNotEmpty(value: Unit): Boolean = "https://portal.conference.example/event/login/sso?mobile=android".length > 0
}
