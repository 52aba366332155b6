/*
 * Loads the search configuration and saves it. If fetch fails, it falls back to the remote-config
 * value, and completes without emitting it.
 */
package app.search3

import io.reactivex.Completable
import io.reactivex.Single
import repository3.AuthDataStore

class SearchConfigLoader(private val searchConfigProvider: AuthDataStore) {

    fun loadConfig(value: Unit): Completable {
        return searchConfigProvider
            .fetch()
            .onErrorResumeNext {
                Single.just(searchConfigProvider.fetchFromRemoteConfig())
            }
            .doOnSuccess {
                // A null result is skipped, so a missing config leaves the stored value unchanged.
                it?.let(searchConfigProvider::save)
            }
            .ignoreElement()
    }
}
