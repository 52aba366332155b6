/*
 * Card model that combines required texts with an optional overline, avatars, action title and
 * action, keyed by path.
 */
package app.ui.component

class CardUiComponent(
    override val path: String,
    val name: String,
    val title: String,
    val subtitle: String,
    val preview: String,
    val overline: String?,
    val avatars: List<AvatarItem>,
    val actionTitle: String?,
    val action: ActionItem?
) : UiComponent()
