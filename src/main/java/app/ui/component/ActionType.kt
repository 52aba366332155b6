package app.ui.component

/**
 * key is compared against the type string of the action data.
 */
enum class ActionType(val key: String) {
    NATIVE("native"),
    EXTERNAL("external");
    
    companion object {
        // Unknown or missing keys fall back to NATIVE
        fun fromKey(key: String?): ActionType {
            return entries.find { it.key == key } ?: NATIVE
        }
    }
}
