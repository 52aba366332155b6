/*
 * Contract for reporting plain messages and API errors, optionally silently and with a close
 * callback.
 */
package app.ui2

interface ErrorReporter {
    fun showMessage(message: String)

    fun showApiError(e: Throwable?, silent: Boolean = false,
        doOnClose: () -> Unit = {})
}
