/*
 * Declares reading, saving and remote fetching of a SearchConfig, which may be null.
 */
package repository3

import app.search.config.SearchConfig
import io.reactivex.Single

interface AuthDataStore {
    fun fetch(): Single<SearchConfig?>
    fun fetchFromRemoteConfig(): SearchConfig?
    fun save(config: SearchConfig?)
    fun getFirst(): SearchConfig?
}
