/*
 * Menu item kinds, each tied to the text form used in menu data, which toString returns.
 */
package menu.model

enum class MenuItemType(val value: String) {
    NATIVE("NATIVE"),
    WEB_VIEW("WEB_VIEW"),
    EMAIL_ACTION("EMAIL_ACTION"),
    /**
     * The text differs from the constant name, so lookups must go through fromValue, because
     * valueOf expects the constant name.
     */
    LOGOUT("LOGOUT_ACTION"),
    DEEP_LINK("DEEP_LINK"),
    ACTION_URL("ACTION_URL"),
    COMPANION("COMPANION");

    override fun toString(): String {
        return value
    }

    companion object {
        // Case-insensitive match on value; null for empty or unknown text
        fun fromValue(text: String) : MenuItemType? {
            if (text.isNotEmpty()) {
                // Scans in declaration order and returns the first match, so "logout_action" gives
                // LOGOUT while "LOGOUT" gives null.
                for (e in MenuItemType.values()) {
                    if (text.equals(e.value, ignoreCase = true)) {
                        return e
                    }
                }
            }
            return null
        }
    }
}
