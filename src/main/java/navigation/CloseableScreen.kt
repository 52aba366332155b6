package navigation

/**
 * A screen that can be asked to close itself (the phone number screen hides the keyboard, then finishes).
 */
interface CloseableScreen {
    fun closeScreen()
}
