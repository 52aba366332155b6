/*
 * Sealed base for parsed components. Every subclass supplies path and carries a mutable position
 * that starts at 0.
 */
package app.ui.component

sealed class UiComponent {
    var position: Int = 0
    abstract val path: String
}
