/*
 * Refreshes the app's reference data and records in a Boolean preference that the download
 * finished. createJob builds one merged Completable that runs seven refreshes together, one of
 * which is the topic refresh followed in sequence by the content-theme sync. The merged work is
 * moved onto runOnBackground, and the preference is set to true only when that work completes.
 */
package app.di.conversation

import com.sylebex.domain.background.job.BackgroundJob
import app.data.repository.ContractSynchronizer
import app.country.domain.CountryListSource
import io.reactivex.Completable
import app.cache.IconFontLoader
import industry2.IndustryDataSource
import app.value.ValueHolder
import app.mapping.PublicRolesStore
import app.di.profile2.ResponseStatusesRepository
import scheduling.runOnBackground
import app.conference.topics.ConferenceTopicSource
import app.schedule.tracktype.TrackTypeProvider

class InitialDataJob(
    private val refreshAllConferenceTopicsUseCase: ConferenceTopicSource,
    private val refreshAllIndustriesUseCase: IndustryDataSource,
    private val refreshAllCountriesUseCase: CountryListSource,
    private val refreshAllTrackTypesUseCase: TrackTypeProvider,
    private val refreshAllPublicRolesUseCase: PublicRolesStore,
    private val refreshAllResponseStatusesUseCase: ResponseStatusesRepository,
    private val refreshAllContentThemeUseCase: ContractSynchronizer,
    private val refreshIconFontUseCase: IconFontLoader,
    private val downloadSuccessPreference: ValueHolder<Boolean>
) : BackgroundJob() {

    /**
     * Called only from the completion callback, so the flag is set only after every merged refresh
     * has completed.
     */
    private fun setDownloadSuccess() {
        downloadSuccessPreference.value = true
    }

    override fun createJob(): Completable {
        // Content-theme sync is attached to the topic refresh through e, so the two form one
        // argument; the other six refreshes are passed to Completable.B alongside it.
        val mergedCompletables = Completable.mergeArray(
            refreshAllConferenceTopicsUseCase.execute(Unit).andThen(refreshAllContentThemeUseCase.sync(Unit)),
            refreshAllIndustriesUseCase.execute(Unit),
            refreshAllCountriesUseCase.execute(Unit),
            refreshAllTrackTypesUseCase.execute(Unit),
            refreshAllPublicRolesUseCase.execute(Unit),
            refreshAllResponseStatusesUseCase.execute(Unit),
            refreshIconFontUseCase.install(Unit)
        )

        // doOnComplete does not fire on error, so if any refresh fails the merged Completable
        // errors and the preference keeps its previous value.
        return mergedCompletables
            .runOnBackground()
            .doOnComplete { setDownloadSuccess() }
    }
}
