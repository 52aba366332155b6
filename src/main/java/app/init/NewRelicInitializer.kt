package app.init

import android.app.Application
import com.cilabs.conf.ces.R
import com.newrelic.agent.android.NewRelic

/**
 * Starts the performance agent with the app's token (string resource new_relic_application_token).
 * A build without a token, as this one, has no agent account to report to, and the agent stays off.
 */
class NewRelicInitializer : Initializer {

    override fun initialize(application: Application) {
        val token = application.getString(R.string.new_relic_application_token)
        if (token.isNotBlank()) {
            NewRelic.withApplicationToken(token).start(application)
        }
    }
}
