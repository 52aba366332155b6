/*
 * Forwards version requests unchanged to the imported contract, which is aliased because it shares
 * this class's simple name.
 */
package app.database

import app.database.version.DatabaseVersionProvider as DatabaseInfoProviderContract

class DatabaseVersionProvider(private val databaseInfoProviderContract: DatabaseInfoProviderContract){
    fun getDatabaseVersion(): String {
        return databaseInfoProviderContract.getDatabaseVersion()
    }
}
