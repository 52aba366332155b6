package app.links

import app.auth.SessionFactory
import app.calendar.AppLink
import e60.b_2

class AppLinksRepository(
    private val appLinksProviderContract: AppLinksProviderContract,
    private val appLinkFactory: SessionFactory,
) {

    fun fetchAppLinks(value: AppLink): b_2 {
        // Only linkId and linkType of the AppLink are used to build the request.
        val post = appLinkFactory.create(value.linkId, value.linkType)
        // subscribe on the IO scheduler
        return appLinksProviderContract.request(post)
            .M(e70.a_2.c())
    }
}
