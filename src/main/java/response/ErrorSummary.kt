/*
 * Wraps request errors and picks one display message: the first error, or else a generic message
 * that names the request when the name is non-empty.
 */
package response

class ErrorSummary(val errors: List<String>, val requestName: String) {

    val errorMessage: String
        get() = errors.firstOrNull()
            ?: if (requestName.isNotEmpty()) {
                "Something went wrong with: $requestName"
            } else "Something went wrong"

    companion object {

        fun empty(): ErrorSummary {
            return ErrorSummary(emptyList(), "")
        }
    }
}
