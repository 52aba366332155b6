package analyticevent

/**
 * One event for the crash log: its category and action, and a label where the event carries one.
 */
data class AnalyticEvent(
    val category: String,
    val action: String,
    val label: String? = null
)
