/*
 * Runs an appearance reset and a full location refresh together as one background job. It clears
 * the manual-refresh flag only when both succeed.
 */
package app.jobs2

import app.di.chat.ResetAppearancesUseCase
import com.sylebex.domain.background.job.BackgroundJob
import scheduling.runOnBackground
import io.reactivex.Completable
import app.location2.LocationSource
import app.value.ValueHolder
import timber.log.Timber

internal class RefreshDataJob(
    private val forceRefreshAppearancesUseCase: ResetAppearancesUseCase,
    private val refreshAllLocationsUseCase: LocationSource,
    private val performManualRefreshPreference: ValueHolder<Boolean>
) : BackgroundJob() {

    override fun createJob(): Completable {
        // Both sources are subscribed at once. An error from either is logged and fails the merged
        // job, so the flag then stays set.
        return Completable.mergeArray(
            forceRefreshAppearancesUseCase.reset(Unit),
            refreshAllLocationsUseCase.execute(Unit)
        )
            .doOnError { Timber.w(it) }
            .runOnBackground()
            .doOnComplete { performManualRefreshPreference.value = false }
    }
}
