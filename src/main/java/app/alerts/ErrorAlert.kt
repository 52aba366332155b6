/*
 * Turns an error payload read by Gson from the title, detail and dialog keys into one display
 * decision: an alert dialog, a snackbar, a suppressed result or nothing. The caller may set
 * errorCode and the endpoint after parsing, then calls resolve with its own title and format
 * string for the endpoint case.
 */
package app.alerts

import com.google.gson.annotations.SerializedName

class ErrorAlert(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("dialog")
    val dialog: Boolean = false,
    var errorCode: Int? = null,
    private var endpoint: String? = null,
    private val fallbackEnabled: Boolean = false
) {
    sealed class Result {
        data class ShowAlertDialog(val title: String?, val message: String) : Result()
        data class ShowSnackbar(val message: String) : Result()
        object Ignored : Result()
        object Suppressed : Result()
    }

    fun setEndpoint(endpoint: String?) {
        this.endpoint = endpoint
    }

    /**
     * Yields null unless both endpoint and errorCode are set; the endpoint fills the first
     * placeholder and the code the second, so "%s failed (%d)" with "users" and 500 gives "users
     * failed (500)".
     */
    private fun formatEndpointMessage(format: String): String? =
        endpoint?.let { endpoint ->
            errorCode?.let { errorCode ->
                String.format(format, endpoint, errorCode)
            }
        }

    /**
     * Cases are tried in order and the first match wins, so text from the payload always beats the
     * endpoint message; for example dialog false, title null and detail "x" gives
     * ShowSnackbar("x"), while dialog true with the same detail gives a dialog with an empty
     * title.
     */
    fun resolve(errorCodeWithEndpointTitle: String, errorCodeWithEndpointMessageFormat: String): Result = when {
        dialog && title != null && detail != null -> Result.ShowAlertDialog(title, detail!!)
        dialog && detail != null -> Result.ShowAlertDialog("", detail!!)
        title != null -> Result.ShowSnackbar(title)
        detail != null -> Result.ShowSnackbar(detail!!)
        formatEndpointMessage(errorCodeWithEndpointMessageFormat) != null -> Result.ShowAlertDialog(
            errorCodeWithEndpointTitle,
            formatEndpointMessage(errorCodeWithEndpointMessageFormat)!!
        )
        // Reached only when there is no title, no detail and no complete endpoint and code pair.
        fallbackEnabled -> Result.Suppressed
        else -> Result.Ignored
    }
}
