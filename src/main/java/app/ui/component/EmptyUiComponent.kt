/*
 * Placeholder component with an empty path and no content fields.
 */
package app.ui.component

class EmptyUiComponent : UiComponent() {
    override val path: String = ""
}
