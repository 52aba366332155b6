/*
 * Builds the web app login screen's intent from the context this factory was constructed with.
 */
package app.webapp

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.webapp.WebAppLoginActivity

class ContextWebAppIntentFactory(private val context: Context) : WebAppIntentFactory {
    override fun createIntent(): Intent = WebAppLoginActivity.createIntent(context)
}
