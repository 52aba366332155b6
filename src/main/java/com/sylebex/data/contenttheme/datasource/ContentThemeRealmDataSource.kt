/*
 * Stores themes in Realm as Conference records and streams them back as ContentTheme lists. Reads
 * run an async query through RxRealm on the main thread, sorted by order, and pass on only loaded,
 * valid results. Writes run in one transaction: they map themes to Conference, delete stale rows,
 * number each row, relink topic subscriptions through the resolver, then upsert.
 */
package com.sylebex.data.contenttheme.datasource

import app.content.ContentTheme
import app.conference.Conference
import com.sylebex.data.contenttheme.mapper.mapToDataModel
import com.sylebex.data.contenttheme.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import models.Identifiable
import io.realm.kotlin.oneOf
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort

class ContentThemeRealmDataSource(
    private val conferenceTopicResolver: ContentThemeResolver,
    private val realmConfiguration: RealmConfiguration
) : ContentThemeDiskDataSource {

    /**
     * Built on first use, so no Realm wrapper exists until getAll is called.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    override fun getAll(): Observable<List<ContentTheme>> =
        rxRealm.observeMainThread {
            it.where(Conference::class.java)
                .findAllAsync()
                .sort("order", Sort.ASCENDING)
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded } //ignore not loaded results
                .filter { it.isValid } //ignore not valid results
                .map { it.map { it.mapToUiModel() } }
        }

    private fun removeOld(list: List<Conference>, realm: Realm) {
        val query = realm.where(Conference::class.java)
        // With an empty list the query stays unfiltered, so every stored Conference is deleted.
        if (list.isNotEmpty()) {
            // keep the items being saved, delete everything else
            query.not().oneOf("_id", Identifiable.ids(list))
        }
        query.findAll().deleteAllFromRealm()
    }

    override fun save(items: List<ContentTheme>) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { realm ->
                val list = items.map { it.mapToDataModel() }
                removeOld(list, realm)
                // rowId is the position in the incoming list; for example, the third item gets 2.
                list.forEachIndexed { i, conference ->
                    conference.rowId = i.toLong()
                    conferenceTopicResolver.resolve(conference, realm)
                }
                realm.copyToRealmOrUpdate(list)
            }
        }
    }
}
