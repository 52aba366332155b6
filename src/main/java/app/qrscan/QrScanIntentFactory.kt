/*
 * Builds a QR scan intent from a mode and request code.
 */
package app.qrscan

import android.content.Intent

interface QrScanIntentFactory {
    fun createIntent(mode: Int, requestCode: Int): Intent
}
