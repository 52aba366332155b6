/*
 * Lists the actions a connection prompt can take; only Accept carries a request id.
 */
package connection2

sealed class ConnectionAction {
    object Ignore : ConnectionAction()
    data class Accept(val connectionRequestId: String) : ConnectionAction()
    object Reject : ConnectionAction()
    object Dismiss : ConnectionAction()
}
