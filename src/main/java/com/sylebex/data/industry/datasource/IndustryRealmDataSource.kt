/*
 * Stores and observes industries in Realm. Reads are live asynchronous queries built inside
 * RxRealm.observeMainThread. They emit again whenever the data changes, and each result is copied
 * out of Realm before it is mapped. save replaces the stored set in one transaction, on a Realm
 * instance that it opens and closes itself.
 */
package com.sylebex.data.industry.datasource

import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.industry.mapper.mapToDataModel
import com.sylebex.data.industry.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import app.conference.models.ConferenceIndustry
import app.conference.models.Industry
import entities.UserProfile
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.oneOf
import models.Identifiable
import kotlin.io.use

internal class IndustryRealmDataSource(private val realmConfiguration: RealmConfiguration) : IndustryDiskDataSource {

    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    override fun getAll(): Observable<List<Industry>> {
        // distinct keeps one row per name before sorting. The first emission of an async query is
        // not yet loaded, so the isLoaded filter waits for real results. copyFromRealm detaches
        // the objects so the mapped list stays usable after the Realm closes.
        return rxRealm.observeMainThread { realm: Realm ->
            realm.where<entities.Industry>(entities.Industry::class.java)
                .distinct("name")
                .findAllAsync()
                .sort("name", Sort.ASCENDING)
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { industries -> realm.copyFromRealm(industries).map { it.mapToUiModel() } }
        }
    }

    override fun getIdByName(industryName: String): Observable<String> {
        // The name match ignores case, so "Finance" and "finance" find the same profile, and that
        // profile's id is emitted.
        return rxRealm.observeMainThread { realm: Realm ->
            realm.where<UserProfile>(UserProfile::class.java)
                .isNotNull("industry")
                .equalTo(
                    "industry.name",
                    industryName,
                    Case.INSENSITIVE
                )
                .findFirstAsync()
                .asFlowable<UserProfile>()
                .toObservable()
                .filter { it.isValid }
                .compose(realm.firstRealmObject())
                // An empty id is emitted when no match exists
                .map { optionalProfile -> if (optionalProfile.isPresent) optionalProfile.value!!.id else "" }
        }
    }

    override fun save(industries: List<ConferenceIndustry>) {
        val ids = Identifiable.ids(industries)
        // use closes the Realm afterwards; executeTransaction rolls back if any step throws, so
        // the delete and the insert are committed together or not at all.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                // Drop stored entries whose ids are not in the new list
                val inClause = db.where<UserProfile>(UserProfile::class.java)
                    .not()
                    .oneOf("_id", ids)
                    .findAll()
                inClause.deleteAllFromRealm()

                // copyToRealmOrUpdate overwrites entries whose primary key already exists instead
                // of adding duplicates.
                val realmCompanies = industries.map { it.mapToDataModel() }
                db.copyToRealmOrUpdate(realmCompanies)
            }
        }
    }
}
