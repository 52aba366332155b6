/*
 * Appearance settings sections, each holding the string resource id of its title.
 */
package app.settings.appearance

import com.cilabs.conf.ces.R

enum class AppearanceSection(val value: Int) {
    SUPPORTED_STARTUPS(R.string.appearance_supported_startups_title)
}
