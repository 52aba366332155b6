/*
 * Abstracts navigation to a titled web page or a deep-link string.
 */
package app.di.context

interface Navigator {
    fun openWebView(title: String, url: String)
    fun openDeepLink(deepLink: String)
}
