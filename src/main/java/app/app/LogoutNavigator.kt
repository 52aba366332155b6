/*
 * Single entry point for ending the session; the params may be null.
 */
package app.app

import session.LogoutParams

interface LogoutNavigator {

    fun logout(srcParams: LogoutParams?)
}
