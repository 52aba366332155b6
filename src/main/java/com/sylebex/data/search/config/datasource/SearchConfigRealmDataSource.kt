/*
 * Keeps one search config in Realm as an IndexSet. A read maps the first stored IndexSet to a
 * SearchConfig. A save replaces everything stored with the new config.
 */
package com.sylebex.data.search.config.datasource

import com.sylebex.data.search.config.mapToDataModel
import com.sylebex.data.search.config.mapToUiModel
import io.realm.Realm
import io.realm.RealmConfiguration
import app.index.IndexEntry
import app.index.IndexSet
import app.search.config.SearchConfig

class SearchConfigRealmDataSource(private val realmConfiguration: RealmConfiguration) : SearchConfigDiskDataSource {

    override fun getFirst(): SearchConfig? {
        Realm.getInstance(realmConfiguration).use { realm ->
            return realm.where(IndexSet::class.java).findFirst()?.let { id ->
                if (id.isValid) {
                    id.mapToUiModel()
                } else {
                    null
                }
            }
        }
    }

    override fun save(searchConfig: SearchConfig?) {
        // A null config leaves the stored one unchanged.
        if (searchConfig == null) return
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // Entries are cleared on their own because deleting IndexSet rows does not remove
                // linked IndexEntry rows. Both deletes and the copy share one transaction, so a
                // failure leaves the old config in place.
                it.where(IndexEntry::class.java).findAll().deleteAllFromRealm()
                it.where(IndexSet::class.java).findAll().deleteAllFromRealm()
                it.copyToRealm<IndexSet>(searchConfig.mapToDataModel())
            }
        }
    }
}
