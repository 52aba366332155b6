package app.network.errors

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Only the wrapped cause is inspected. A ConnectException thrown directly, or one with a null
 * cause, yields false.
 */
fun Throwable.isConnectionError(): Boolean = this.cause is ConnectException
        || this.cause is UnknownHostException
