/*
 * Starts the Play services SMS User Consent API and logs any failure; a successful start needs no
 * further action here.
 */
package app.data.network

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import logging.Logger

class SmsRetrieverServiceImpl : SmsRetrieverService {

    override fun start(context: Context) {
        // A null sender number lets messages from any sender through.
        SmsRetriever.getClient(context)
            .startSmsUserConsent(null)
            .addOnSuccessListener(this::onRetrieverReady)
            .addOnFailureListener(this::logError)
    }

    private fun onRetrieverReady(ignore: Void) {}

    private fun logError(e: Exception) {
        Logger.error(e, "Error initialising SMSRetrieverServiceImpl")
    }
}
