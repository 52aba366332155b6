/*
 * Combines session refresh and a ConferenceIndustry list store with streamed Industry listing and
 * name-to-id lookup.
 */
package mappers

import app.conference.models.ConferenceIndustry
import app.conference.models.Industry
import io.reactivex.Observable
import repository.ListStore
import session2.SessionRefresher

interface RoomRepository : SessionRefresher, ListStore<ConferenceIndustry> {

    fun getAll(): Observable<List<Industry>>

    fun getIdByName(name: String): Observable<String>

}
