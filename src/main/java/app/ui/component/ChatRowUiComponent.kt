/*
 * Chat row model in which attendanceId is required while image and action may be null.
 */
package app.ui.component

class ChatRowUiComponent(
    override val path: String,
    val name: String,
    val title: String,
    val subtitle: String,
    val image: String?,
    val attendanceId: String,
    val action: ActionItem?
) : UiComponent()
