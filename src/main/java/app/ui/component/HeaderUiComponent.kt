/*
 * Header model with a required title and an optional subtitle, action title and action.
 */
package app.ui.component

class HeaderUiComponent(
    override val path: String,
    val name: String,
    val title: String,
    val subtitle: String?,
    val actionTitle: String?,
    val action: ActionItem?
) : UiComponent()
