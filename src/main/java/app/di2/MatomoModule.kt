/*
 * Provides the Matomo singleton and a tracker that carries the current user's id when one can be
 * read.
 */
package app.di2

import android.content.Context
import app.userflow.CurrentUserUseCase
import dagger.Module
import dagger.Provides
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder
import javax.inject.Singleton
import kotlin.Unit

@Module
class MatomoModule {

    @Provides
    @Singleton
    fun provideMatomo(context: Context): Matomo = Matomo.getInstance(context)

    @Provides
    @Singleton
    fun provideMatomoTracker(matomo: Matomo, trackerBuilder: TrackerBuilder, getUserUseCase: CurrentUserUseCase): Tracker {
        // runCatching turns any exception from getCurrentUser into null, so a failed user lookup
        // still yields a tracker.
        val userId = runCatching { getUserUseCase.getCurrentUser(Unit) }.getOrNull()?.id
        // The tracker is a singleton, so the user id is fixed at first injection.
        return userId?.let { trackerBuilder.build(matomo).setUserId(it) } ?: trackerBuilder.build(matomo)
    }

    @Provides
    fun provideTrackerBuilder(): TrackerBuilder =
            TrackerBuilder.createDefault("https://analytics.example/matomo.php", 2)
}
