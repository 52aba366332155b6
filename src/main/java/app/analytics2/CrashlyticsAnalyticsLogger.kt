/*
 * Turns interaction, impression, deep-link and URL calls into analytic events built by the two
 * factories, then writes each event to Crashlytics as one log line. Every override hands its event
 * to logEvent. logEvent picks a two- or three-part line depending on the label, and joinParts
 * joins those parts with " - " and ends the line with a newline. setUser only ever sets the
 * Crashlytics user id.
 */
package app.analytics2

import analyticevent.AnalyticEvent
import app.model.user.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.deeplink.DeepLinkFactory as DeepLinkAnalyticEventFactory
import app.di.noargs.ViewInteractionFactory as ViewInteractionAnalyticEventFactory

class CrashlyticsAnalyticsLogger(
    private val crashlytics: FirebaseCrashlytics,
    private val viewInteractionAnalyticEventFactory: ViewInteractionAnalyticEventFactory,
    private val deepLinkAnalyticEventFactory: DeepLinkAnalyticEventFactory
) : AnalyticsLogger {

    companion object

    private fun joinParts(vararg strings: String): String {
        val builder = StringBuilder()

        for (string in strings) {
            builder.append(string)
                .append(" - ")
        }

        // Removes the " - " left after the last part, so ("ui", "tap") becomes "ui - tap" before
        // the newline; callers here always pass two or three parts.
        builder.replace(builder.length - 3, builder.length, "")
        builder.append("\n")

        return builder.toString()
    }

    private fun logTwoParts(first: String, second: String) {
        crashlytics.log(joinParts(first, second))
    }

    private fun logThreeParts(first: String, second: String, third: String) {
        crashlytics.log(joinParts(first, second, third))
    }

    override fun logInteraction(tag: String) {
        logEvent(viewInteractionAnalyticEventFactory.createInteractionEvent(tag))
    }

    /**
     * A null user makes no Crashlytics call, so no id is set or cleared.
     */
    override fun setUser(user: User?) {
        if (user != null) {
            crashlytics.setUserId(user.id)
        }
    }


    override fun logImpression(tag: String) {
        logEvent(viewInteractionAnalyticEventFactory.createImpressionEvent(tag))
    }

    override fun logDeepLink(deeplink: String) {
        logEvent(deepLinkAnalyticEventFactory.createDeepLinkEvent(deeplink))
    }

    override fun logTaggedInteraction(tag: String, value: String?) {
        logEvent(viewInteractionAnalyticEventFactory.createTaggedInteractionEvent(tag, value))
    }

    override fun logUrl(url: String) {
        logEvent(deepLinkAnalyticEventFactory.createUrlEvent(url))
    }


    /**
     * Public, so callers can log an already built event the same way as the overrides do.
     */
    fun logEvent(event: AnalyticEvent) {
        val eventToLog = event

        "Crashlytic event to log $eventToLog"

        // The label is optional; without it only category and action are logged
        val label = eventToLog.label
        // Blank labels such as "  " count as missing too, giving e.g. "screen - click\n".
        if (label.isNullOrBlank()) {
            logTwoParts(
                eventToLog.category,
                eventToLog.action
            )
        } else {
            logThreeParts(
                eventToLog.category,
                eventToLog.action,
                label
            )
        }
    }
}
