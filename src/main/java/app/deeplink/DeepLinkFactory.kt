package app.deeplink

import analyticevent.AnalyticEvent

/**
 * Builds the crash-log events of the links the app opens; the link itself is the label.
 */
class DeepLinkFactory {

    fun createDeepLinkEvent(deeplink: String) = AnalyticEvent(CATEGORY_DEEP_LINK, ACTION_OPEN, deeplink)

    fun createUrlEvent(url: String) = AnalyticEvent(CATEGORY_URL, ACTION_OPEN, url)

    companion object {
        const val CATEGORY_DEEP_LINK = "Deep link"
        const val CATEGORY_URL = "Url"
        const val ACTION_OPEN = "Open"
    }
}
