package app.di2

import android.content.Context
import app.userflow.CurrentUserUseCase
import dagger.Module
import dagger.Provides
import i90.b_2
import i90.e_2
import i90.f_2
import javax.inject.Singleton
import kotlin.Unit

@Module
class MatomoModule {

    @Provides
    @Singleton
    fun provideMatomo(context: Context): b_2 = b_2.d(context)

    /**
     * The user id is read once, when the singleton is created; a later login does not change this
     * tracker.
     */
    @Provides
    @Singleton
    fun provideMatomoTracker(matomo: b_2, trackerBuilder: f_2, getUserUseCase: CurrentUserUseCase): e_2 {
        val userId = getUserUseCase.getCurrentUser(Unit.a).g()?.recordId
        // If there is no current user or no recordId, the tracker is built without a user id.
        return userId?.let { trackerBuilder.a(matomo).k(it) } ?: trackerBuilder.a(matomo)
    }

    /**
     * Not scoped, so each injection gets a new builder.
     */
    @Provides
    fun provideTrackerBuilder(): f_2 =
            f_2.b("https://analytics.example/matomo.php", 2)
}
