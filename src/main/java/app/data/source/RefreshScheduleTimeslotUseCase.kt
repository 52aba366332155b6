/*
 * Reloads one timeslot through the conference repository and saves the result. It either fetches
 * unconditionally or sends the cached copy's validators.
 */
package app.data.source

import app.conference.data.ConferenceRepository
import io.reactivex.Completable

class RefreshScheduleTimeslotUseCase constructor(private val scheduleTimeslotProviderContract: ConferenceRepository) {

    fun execute(value: Params): Completable {
        // With noCache, the fetch gets null for both validators, so a stored entry's
        // ifModifiedSince and ifNoneMatch are never sent.
        return if (value.noCache) {
            scheduleTimeslotProviderContract.fetch(value.id, null, null)
                    .doOnSuccess {
                        scheduleTimeslotProviderContract.save(it.value)
                    }
                    .ignoreElement()
        }
        else {
            // The cached entry supplies ifModifiedSince and ifNoneMatch. When nothing is cached,
            // both become null, and the fetch runs as it does in the noCache path.
            scheduleTimeslotProviderContract.getOptional(value.id)
                    .flatMapCompletable {
                        scheduleTimeslotProviderContract.fetch(value.id, it.value?.ifModifiedSince, it.value?.ifNoneMatch)
                                .doOnSuccess {
                                    scheduleTimeslotProviderContract.save(it.value)
                                }
                                .ignoreElement()
                    }
        }
    }

    /**
     * id names the timeslot. noCache true skips the cached validators, which is what the pin and
     * unpin flows pass.
     */
    data class Params(val id: String, val noCache: Boolean)

}
