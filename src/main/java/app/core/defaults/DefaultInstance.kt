package app.core.defaults

import analytics.AnalyticsEvent

/** The web view's analytics events; DefaultInstanceFactory builds it under this name. */
class DefaultInstance : WebViewEventFactory {
    override fun a(screenTitle: String) =
        AnalyticsEvent("ScreenView", mapOf("component" to "WebView", "title" to screenTitle))
}
