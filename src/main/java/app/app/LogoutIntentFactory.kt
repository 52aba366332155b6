package app.app

import android.content.Intent
import session.LogoutParams

/**
 * Builds the intent for the logout screen; the params may be null.
 */
interface LogoutIntentFactory {

    /**
     * Creates an [Intent] for opening the logout screen
     */
    fun createIntent(srcParams: LogoutParams?): Intent
}
