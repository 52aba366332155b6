/*
 * Parsed action of a UI element, made of an optional view, an optional value and an ActionType.
 */
package app.ui.component

data class ActionItem(
    val view: String?,
    val value: String?,
    val type: ActionType
)
