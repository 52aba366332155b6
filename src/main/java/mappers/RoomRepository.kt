package mappers

import app.conference.models.ConferenceIndustry
import app.conference.models.Industry
import e60.s
import repository.ListStore
import session2.SessionRefresher

/**
 * Lists ConferenceIndustry through ListStore and also exposes Industry lookups.
 */
interface RoomRepository : SessionRefresher, ListStore<ConferenceIndustry> {

    fun getAll(): s<List<Industry>>

    fun getIdByName(name: String): s<String>

}
