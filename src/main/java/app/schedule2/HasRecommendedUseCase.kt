/*
 * Exposes the repository's hasRecommended stream without consecutive repeats. For example, true,
 * true, false reaches subscribers as true, false.
 */
package app.schedule2

import app.conference.data.ConferenceRepository
import io.reactivex.Observable

class HasRecommendedUseCase(
    private val scheduleTimeslotProviderContract: ConferenceRepository
) {

    fun execute(vararg params: Unit): Observable<out Boolean> {
        return scheduleTimeslotProviderContract.hasRecommended()
            .distinctUntilChanged()
    }
}
