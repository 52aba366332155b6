/*
 * Mirrors the GraphQL Reaction enum, and each constant carries its exact schema string as
 * rawValue.
 */
package app.model.enums

import com.apollographql.apollo.api.EnumValue

enum class Reaction(
  override val rawValue: String,
) : EnumValue {
  CANADA("CANADA"),
  CLAP("CLAP"),
  FIRE("FIRE"),
  HEART("HEART"),
  LAUGH("LAUGH"),
  NOT_OK("NOT_OK"),
  OK("OK"),
  PORTUGAL("PORTUGAL"),
  TOMATO("TOMATO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() linearly; an unmatched string such as "WAVE" returns UNKNOWN__ instead of
     * throwing.
     */
    fun fromRawValue(rawValue: String): Reaction = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
