/*
 * Starts the logout screen by asking the injected factory for its intent, then launching it from
 * the held context.
 */
package app.app

import android.content.Context
import session.LogoutParams

class LogoutNavigatorImpl(
    private val context: Context,
    private val sessionIntentFactory: LogoutIntentFactory
) : LogoutNavigator {

    override fun logout(srcParams: LogoutParams?) {
        context.startActivity(sessionIntentFactory.createIntent(srcParams))
    }
}
