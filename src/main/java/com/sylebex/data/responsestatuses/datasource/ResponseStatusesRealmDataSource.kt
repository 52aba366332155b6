package com.sylebex.data.responsestatuses.datasource

import com.sylebex.data.responsestatuses.mapper.mapToDataModel
import models.IdExtractor
import io.realm.Realm
import io.realm.RealmConfiguration
import label.LabelEntity
import m70.b
import app.response.ResponseStatus

/**
 * Replaces the stored response statuses with the given list, kept as LabelEntity rows.
 */
internal class ResponseStatusesRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : ResponseStatusesDiskDataSource {

    override fun save(responseStatuses: List<ResponseStatus>) {
        val existingIds = IdExtractor.extractIds(responseStatuses)

        // use closes the Realm instance when the block ends, also when it throws.
        Realm.W0(realmConfiguration).use { realm ->
            realm.Q0 { db ->
                // Deletes the stored statuses whose id is not among the new ones (all of them when there are none)
                val query = db.u1(LabelEntity::class.java)
                if (existingIds.isNotEmpty()) {
                    query.P().b("_id", existingIds)
                }
                query.v().c()

                // Written after the delete, so the incoming statuses are never removed by it.
                db.n1(responseStatuses.map { responseStatus -> responseStatus.mapToDataModel() })
            }
        }
    }

}
