/*
 * Keeps public roles in Realm and streams them to callers. getAll runs an async query through
 * RxRealm's observeMainThread, lets results through only once they are loaded and valid, then
 * copies them out of Realm and maps them to UI models. save opens its own Realm and, in a single
 * transaction, deletes stored rows missing from the new list before upserting the rest.
 */
package com.sylebex.data.publicroles.datasource

import app.data.model2.PublicRoleRealm
import app.ui.model.PublicRole
import com.sylebex.data.publicroles.mapper.mapToDataModel
import com.sylebex.data.publicroles.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import models.Identifiable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf

internal class PublicRolesRealmDataSource(
        private val realmConfiguration: RealmConfiguration
) : PublicRolesDiskDataSource {

    /**
     * Lazy, so RxRealm is only built on the first getAll.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    override fun getAll(): Observable<List<PublicRole>> = rxRealm.observeMainThread { realm ->
        realm.where(PublicRoleRealm::class.java)
                .isNotNull("type")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { realm.copyFromRealm(it).map { it.mapToUiModel() } }
    }

    override fun save(publicRoles: List<PublicRole>) {
        val ids = Identifiable.ids(publicRoles)

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                // Remove stored roles that are no longer in the given list
                db.where(PublicRoleRealm::class.java).apply {
                    // With an empty list no filter is added, so every stored role is deleted.
                    if (ids.isNotEmpty()) not().oneOf("_id", ids)
                }.findAll().onEach {
                    // The linked type is read from the row, so it is deleted before the row
                    // itself.
                    it.getPublicRoleType()?.deleteFromRealm()
                    it.deleteFromRealm()
                }
                db.copyToRealmOrUpdate(publicRoles.map { it.mapToDataModel() })
            }
        }
    }
}
