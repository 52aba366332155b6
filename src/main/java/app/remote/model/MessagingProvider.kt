package app.remote.model

import w6.f_2

enum class MessagingProvider(
  override val rawValue: String
) : f_2 {
  /** pubnub */
  PUBNUB("PUBNUB"),
  /** twilio */
  TWILIO("TWILIO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Unrecognised or case-mismatched raw values map to UNKNOWN__ instead of throwing.
     */
    public fun fromRawValue(rawValue: String): MessagingProvider = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
