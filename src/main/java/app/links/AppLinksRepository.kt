package app.links

import app.auth.SessionFactory
import app.calendar.AppLink
import io.reactivex.Completable

class AppLinksRepository(
    private val appLinksProviderContract: AppLinksProviderContract,
    private val appLinkFactory: SessionFactory,
) {

    fun fetchAppLinks(value: AppLink): Completable {
        // Only id and type of the AppLink are used to build the request.
        val post = appLinkFactory.create(value.id, value.type)
        // subscribe on the IO scheduler
        return appLinksProviderContract.request(post)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }
}
