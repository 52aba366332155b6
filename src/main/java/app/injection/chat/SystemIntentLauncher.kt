/*
 * Contract for opening a link, dialing a number or sending email, where the email text is optional
 * and defaults to null.
 */
package app.injection.chat

interface SystemIntentLauncher {
    fun openUrl(url: String)
    fun dialPhone(phoneNumber: String)
    fun sendEmail(email: String, text: String? = null)
}
