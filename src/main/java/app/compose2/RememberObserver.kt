/*
 * Callback contract for an object being remembered, forgotten or abandoned.
 */
package app.compose2

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}
