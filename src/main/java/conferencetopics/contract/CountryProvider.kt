/*
 * Country source that also acts as a session refresher and list store, with lookups by id, by
 * name, and a stream of all countries.
 */
package conferencetopics.contract

import app.country2.Country
import io.reactivex.Observable
import repository.ListStore
import session2.SessionRefresher

interface CountryProvider : SessionRefresher, ListStore<Country> {
    fun get(id: String): Country?
    fun getAll(): Observable<List<Country>>
    fun getIdByName(countryName: String): Observable<String>
}
