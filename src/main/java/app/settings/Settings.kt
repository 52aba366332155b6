/*
 * Holds user settings that Gson maps to snake_case JSON keys.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class Settings(
  @SerializedName("accept_all_scans")
  val acceptAllScans: Boolean,

  @SerializedName("send_read_receipts")
  val sendReadReceipts: Boolean? = null
)
