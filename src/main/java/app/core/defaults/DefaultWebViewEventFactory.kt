package app.core.defaults

import analytics.AnalyticsEvent

class DefaultWebViewEventFactory : WebViewEventFactory {
    override fun a(screenTitle: String) =
        AnalyticsEvent("ScreenView", mapOf("component" to "WebView", "title" to screenTitle))
}
