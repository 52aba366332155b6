/*
 * Persists response statuses to Realm as LabelEntity objects, replacing the stored set with the
 * given list. Each save opens a Realm from the injected configuration and, in a single
 * transaction, deletes entries absent from the new list and then upserts the rest.
 */
package com.sylebex.data.responsestatuses.datasource

import com.sylebex.data.responsestatuses.mapper.mapToDataModel
import models.Identifiable
import io.realm.Realm
import io.realm.RealmConfiguration
import label.LabelEntity
import kotlin.io.use
import app.response.ResponseStatus

internal class ResponseStatusesRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : ResponseStatusesDiskDataSource {

    override fun save(responseStatuses: List<ResponseStatus>) {
        val existingIds = Identifiable.ids(responseStatuses)

        // use closes the Realm instance once the transaction finishes, even if it throws.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                // Deletes the stored statuses whose id is not among the new ones (all of them when there are none)
                val query = db.where(LabelEntity::class.java)
                if (existingIds.isNotEmpty()) {
                    query.not().`in`("_id", existingIds)
                }
                query.findAll().deleteAllFromRealm()

                // This runs in the same transaction as the delete, so the removal and the upsert
                // commit together; insertOrUpdate overwrites entries whose primary key already
                // exists.
                db.insertOrUpdate(responseStatuses.map { responseStatus -> responseStatus.mapToDataModel() })
            }
        }
    }

}
