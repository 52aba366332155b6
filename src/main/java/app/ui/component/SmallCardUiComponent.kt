/*
 * Compact card model with a required title and subtitle and an optional overline and action.
 */
package app.ui.component

class SmallCardUiComponent(
    override val path: String,
    val name: String,
    val title: String,
    val subtitle: String,
    val overline: String?,
    val action: ActionItem?
) : UiComponent()
