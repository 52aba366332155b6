/*
 * Starts SMS retrieval for a Context; the code sheet calls it from onCreate.
 */
package app.data.network

import android.content.Context

interface SmsRetrieverService {
    fun start(context: Context)
}
