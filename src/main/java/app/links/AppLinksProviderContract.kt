package app.links

import app.requests.AppLinkRequest
import e60.b_2

interface AppLinksProviderContract {
    /**
     * Sends one app link request; callers choose scheduling, as the repository does.
     */
    fun request(appLink: AppLinkRequest): b_2
}
