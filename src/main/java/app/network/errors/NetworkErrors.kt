package app.network.errors

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Only the wrapped cause is inspected. A ConnectException thrown directly, or one with a null
 * cause, yields false.
 */
fun Throwable.isConnectionError(): Boolean = this.cause is ConnectException
        || this.cause is UnknownHostException

/** [Throwable.isConnectionError] in the form that takes the error as its argument. */
@JvmName("isConnectionErrorOf")
fun isConnectionError(throwable: Throwable): Boolean = throwable.isConnectionError()

/** The same checks under the object name some callers use. */
object NetworkErrors {
    fun isConnectionError(throwable: Throwable): Boolean = throwable.isConnectionError()
}
