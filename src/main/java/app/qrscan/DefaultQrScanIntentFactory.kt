/*
 * Builds the intent that opens QrScanActivity with the given mode and request code.
 */
package app.qrscan

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.qrscan.QrScanActivity

class DefaultQrScanIntentFactory(private val context: Context) : QrScanIntentFactory {

    override fun createIntent(mode: Int, requestCode: Int): Intent =
        QrScanActivity.createIntent(context, mode, requestCode).apply {
            // This assignment replaces any flags that createIntent set.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
}
