/*
 * Launch mode read by LoginActivity and passed to its view model.
 */
package com.sylebex.ui.feature.login

enum class LoginType {
    MANUAL,
    DEEP_LINK
}
