/*
 * Callback for an item click that carries a scan mode and request code.
 */
package app.qrscan

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View, mode: Int, requestCode: Int)
}
