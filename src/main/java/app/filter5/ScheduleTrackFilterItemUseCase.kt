/*
 * Builds a schedule-track filter item for one curation state from the first track list the
 * provider emits for that state.
 */
package app.filter5

import app.usecase.UseCase
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single
import models.Transformer
import schedule.CurationState
import schedule.ScheduleTrack
import schedule.contract.ScheduleTrackProviderContract

class ScheduleTrackFilterItemUseCase(
        private val scheduleTrackProviderContract: ScheduleTrackProviderContract,
        private val scheduleTrackFilterItemFactory: Transformer<Pair<CurationState, List<ScheduleTrack>>, FilterItem>
) : UseCase<CurationState, FilterItem> {

    /**
     * The same state goes to the provider query and, paired with the first emitted list, to the
     * transformer, so the factory sees which state the tracks belong to; an empty stream or null
     * result errors.
     */
    override fun execute(
            scheduleTrackType: CurationState
    ): Single<out FilterItem> = Single.fromObservable(
            scheduleTrackProviderContract
                    .getAllByType(scheduleTrackType)
                    .take(1)
    ).map { scheduleTrackFilterItemFactory.transformTo(Pair(scheduleTrackType, it))!! }

}
