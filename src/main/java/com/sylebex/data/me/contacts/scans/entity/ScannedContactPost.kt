/*
 * Request body for posting a scan, serialized by Gson under the scanned_qr_code and scanned_at
 * keys.
 */
package com.sylebex.data.me.contacts.scans.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ScannedContactPost(
    @SerializedName("scanned_qr_code") private val scannedQrCode: String,
    @SerializedName("scanned_at") private val scannedAt: Date
)
