package app.model.enums

import w6.f_2

enum class Role(
  override val rawValue: String,
) : f_2 {
  MODERATOR("MODERATOR"),
  PARTICIPANT("PARTICIPANT"),
  SPECTATOR("SPECTATOR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched raw values fall back to UNKNOWN__; the match is case-sensitive.
     */
    fun fromRawValue(rawValue: String): Role = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
