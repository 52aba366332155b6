/*
 * Reports the Realm schema version for the given configuration by opening an instance, reading its
 * version as text, and closing it.
 */
package com.sylebex.data.databaseinfo

import app.database.version.DatabaseVersionProvider
import io.realm.Realm
import io.realm.RealmConfiguration

class DatabaseInfoDataSourceProvider(
    private val realmConfiguration: RealmConfiguration
) : DatabaseVersionProvider {
    override fun getDatabaseVersion(): String =
        Realm.getInstance(realmConfiguration).use { it.version.toString() }
}
