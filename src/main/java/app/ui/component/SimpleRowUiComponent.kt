/*
 * Row with a required title and subtitle, plus an optional image string and action.
 */
package app.ui.component

data class SimpleRowUiComponent(
    override val path: String,
    val name: String,
    val title: String,
    val subtitle: String,
    val image: String?,
    val action: ActionItem?,
) : UiComponent()
