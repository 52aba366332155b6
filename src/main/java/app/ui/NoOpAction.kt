/*
 * Gives ChevronRow an empty function to use as its default click handler.
 */
package app.ui

internal object NoOpAction {
    fun noOp() {

    }
}
