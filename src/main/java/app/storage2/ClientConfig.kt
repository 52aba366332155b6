/*
 * Adds three operations on ConnectionList lists to session refreshing: fetching as separate
 * Singles, observing, and saving.
 */
package app.storage2

import io.reactivex.Observable
import io.reactivex.Single
import session2.SessionRefresher

interface ClientConfig: SessionRefresher {
    fun fetchAll(): List<Single<app.model.connection.ConnectionList>>
    fun getAll(): Observable<out List<app.model.connection.ConnectionList>>
    fun saveAll(connections: List<app.model.connection.ConnectionList>)
}
