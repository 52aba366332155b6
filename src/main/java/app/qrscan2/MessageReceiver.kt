/*
 * Receives plain text messages, one string per call.
 */
package app.qrscan2

interface MessageReceiver {
    fun onMessage(message: String)
}
