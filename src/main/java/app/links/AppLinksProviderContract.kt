/*
 * Declares a single call that sends an AppLinkRequest and signals completion or error.
 */
package app.links

import app.requests.AppLinkRequest
import io.reactivex.Completable

interface AppLinksProviderContract {
    fun request(appLink: AppLinkRequest): Completable
}
