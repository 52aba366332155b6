package app.remote.model

import com.apollographql.apollo.api.EnumValue

enum class MessagingProvider(
  override val rawValue: String
) : EnumValue {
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

    /** The provider named as the app names it ("pubnub"), whatever its case; UNKNOWN__ for any other name. */
    fun safeValueOf(name: String): MessagingProvider = values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN__
  }
}
