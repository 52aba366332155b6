/*
 * Receives SMS Retriever broadcasts and ignores every other action. On a success status it hands
 * the user-consent intent, with request code 12, to the registered listener. Timeouts and all
 * other statuses are only logged. The owner sets and clears the listener, and a success that
 * arrives while none is set is dropped.
 */
package app.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {

    interface SmsConsentListener {
        fun onConsentIntent(intent: Intent?,requestCode: Int)
    }

    private var listener: SmsConsentListener? = null

    fun clearListener() {
        listener = null
    }

    fun setListener(listener: SmsConsentListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val smsRetrieverStatus =
                extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

            smsRetrieverStatus?.statusCode.let {
                when (it) {
                    CommonStatusCodes.SUCCESS -> {
                        // The consent intent may be absent, so the listener can receive null.
                        val consentIntent =
                            extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        listener?.onConsentIntent(
                            consentIntent,
                            12
                        )
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        timber.log.Timber.d("SMSVerificationBroadcast has timed out.")
                    }
                    else -> {
                        timber.log.Timber.d("Status code is null")
                    }

                }
            }

        }
    }
}
