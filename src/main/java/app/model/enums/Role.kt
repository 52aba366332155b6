/*
 * Mirrors the GraphQL Role enum. fromRawValue matches case-sensitively, so "moderator" yields
 * UNKNOWN__ rather than MODERATOR.
 */
package app.model.enums

import com.apollographql.apollo.api.EnumValue

enum class Role(
  override val rawValue: String,
) : EnumValue {
  MODERATOR("MODERATOR"),
  PARTICIPANT("PARTICIPANT"),
  SPECTATOR("SPECTATOR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): Role = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
