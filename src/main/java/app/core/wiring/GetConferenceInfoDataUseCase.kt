package app.core.wiring

import app.conference3.ConferenceInfoItem
import io.reactivex.Single

/**
 * Reads the conference info items for the conference info screen.
 */
class GetConferenceInfoDataUseCase(private val conferenceInfo: ConferenceInfoProviderContract) {

    fun execute(params: Unit): Single<List<ConferenceInfoItem>> = conferenceInfo.get()
}
