/*
 * Lists the drawer destinations by string value. fromValue returns the constant whose value
 * matches exactly, so "my_schedule" gives MY_SCHEDULE, and it returns null for any other string,
 * including "MY_SCHEDULE".
 */
package app.drawer

enum class MenuDestination(val value: String) {
    ABOUT("about"),
    CONNECTIONS("connections"),
    CONTACTS("contacts"),
    DEBUG("debug"),
    JOBS("jobs"),
    MEETINGS("meetings"),
    MY_SCHEDULE("my_schedule"),
    PERKS("perks"),
    MY_PROFILE("my_profile"),
    REGISTRATION_QR_CODE("registration_qr_code"),
    SETTINGS("settings"),
    WEB_APP_LOGIN("web_app_login"),
    INFO("info")
}

fun fromValue(value: String): MenuDestination? {
    return MenuDestination.values().find { it.value == value }
}
