/*
 * Fetches every connection list from the client config as separate Singles. It gathers their
 * results in source order and saves them all in one saveAll call.
 */
package app.connection.sync

import app.model.connection.ConnectionList
import app.storage2.ClientConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single

class ConnectionSyncer(private val connectionProviderContract: ClientConfig) {

    fun syncConnections(value: Unit): Completable =
            Observable.fromIterable(connectionProviderContract.fetchAll())
                    .concatMapEager(toObservable())
                    .toList()
                    .doOnSuccess(saveConnections())
                    .ignoreElement()

    private fun toObservable(): (Single<ConnectionList>) -> ObservableSource<ConnectionList> {
        return { single -> single.toObservable() }
    }

    private fun saveConnections(): (List<ConnectionList>) -> Unit = { connections ->
        connectionProviderContract.saveAll(connections)
    }
}
