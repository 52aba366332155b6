/*
 * Single action: navigate() chooses a destination and starts it, as StartupNavigator does.
 */
package app.navigation2

interface Navigator {
    fun navigate()
}
