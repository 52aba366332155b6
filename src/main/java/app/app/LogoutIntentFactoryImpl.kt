/*
 * Builds the logout screen intent, set to start in a fresh task.
 */
package app.app

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.logout.LogoutActivity
import session.LogoutParams

class LogoutIntentFactoryImpl(
    private val context: Context
) : LogoutIntentFactory {

    override fun createIntent(srcParams: LogoutParams?): Intent =
        LogoutActivity.createIntent(context, srcParams).apply {
            // CLEAR_TASK only takes effect alongside NEW_TASK; together they empty the existing
            // task before the logout screen starts.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

    companion object
}
