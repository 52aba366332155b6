/*
 * Pager tabs in page order; each ordinal is a page position, and tabTitle is a string resource.
 */
package com.sylebex.ui.feature.qrscan

import androidx.annotation.StringRes
import com.cilabs.conf.ces.R

enum class QrScanTab(@StringRes val tabTitle: Int){
    QR_SCAN(R.string.qr_scan_scan_tab_title),
    MY_QR_CODE(R.string.qr_scan_my_code_tab_title)
}
