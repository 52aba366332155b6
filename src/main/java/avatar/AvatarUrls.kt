/*
 * Groups four non-null avatar image URL strings, one for each named size.
 */
package avatar

data class AvatarUrls(
    val tinyThumb: String,
    val thumb: String,
    val medium: String,
    val large: String
)
