/*
 * Opens the QR scanner on item click, using the factory to build the intent from the mode and
 * request code.
 */
package app.qrscan

import android.app.Activity
import android.view.View

class QrScanItemClickHandler(
    private val activity: Activity,
    private val qrScanIntentFactory: QrScanIntentFactory
) : ItemClickListener {

    override fun onItemClick(view: View, mode: Int, requestCode: Int) {
        activity.startActivity(qrScanIntentFactory.createIntent(mode, requestCode))
    }
}
