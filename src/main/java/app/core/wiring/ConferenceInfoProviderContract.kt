package app.core.wiring

import app.conference3.ConferenceInfoItem
import io.reactivex.Single

/**
 * The conference info items that the conference info screen lists.
 */
interface ConferenceInfoProviderContract {
    fun get(): Single<List<ConferenceInfoItem>>
}
