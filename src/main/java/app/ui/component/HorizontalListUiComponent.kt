/*
 * Horizontal list model with optional texts and action, plus a gradient background flag.
 */
package app.ui.component

class HorizontalListUiComponent(
    override val path: String,
    val name: String,
    val title: String?,
    val subtitle: String?,
    val actionTitle: String?,
    val isGradientBackground: Boolean,
    val action: ActionItem?,
) : UiComponent()
