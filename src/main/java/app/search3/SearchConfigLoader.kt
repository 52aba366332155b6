package app.search3

import e60.b_2
import e60.z_2
import repository3.AuthDataStore

class SearchConfigLoader(private val searchConfigProvider: AuthDataStore) {

    /**
     * The Unit argument is never read.
     */
    fun loadConfig(value: Unit): b_2 {
        return searchConfigProvider
            .fetch()
            .I {
                // fetchFromRemoteConfig() runs only when this lambda is invoked, not when
                // loadConfig builds the chain.
                z_2.E(searchConfigProvider.fetchFromRemoteConfig())
            }
            .t {
                // save runs for each value that reaches this lambda.
                searchConfigProvider.save(it)
            }
            .D()
    }
}
