/*
 * Records, for each of the two settings, whether its value changed.
 */
package app.settings

data class SettingsDiff(
    val acceptAllScansChanged: Boolean,
    val sendReadReceiptsChanged: Boolean
)
