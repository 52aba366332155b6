package app.init

import analytics.TopicLoader
import android.app.Application
import app.userflow.OptionalUserUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Tells the trackers who the stored user is when the app starts, whichever screen or job starts it (no one
 * when no user is signed in). The splash tells them again at each launch; a sign-out clears them. The user
 * is read on the main thread once the application is created, when the stores and clients it needs are up.
 */
class UserAnalyticsInitializer(
    private val userAnalytics: TopicLoader,
    private val optionalUserUseCase: OptionalUserUseCase
) : Initializer {

    override fun initialize(application: Application) {
        Observable.defer { optionalUserUseCase.getOptionalUser() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe({ userAnalytics.setUser(it.value) }, { Timber.e(it) })
    }
}
