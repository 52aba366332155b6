/*
 * Top-level component that keeps a path and an optional title, while name is only a constructor
 * parameter.
 */
package app.ui.component

class RootUiComponent(
    override val path: String,
    name: String,
    val title: String?,
) : UiComponent()
