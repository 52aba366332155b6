/*
 * Stores and reads countries in Realm, converting stored records into the app's Country model. The
 * reactive reads are built through the RxRealm wrapper from async queries and drop results that
 * are not yet loaded or no longer valid. The synchronous lookup and the save open their own Realm
 * instance and close it through use.
 */
package com.sylebex.data.country.datasource

import com.sylebex.data.country.mapper.mapToDataModel
import com.sylebex.data.country.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import app.country2.Country
import app.country.Country as CountryDataModel
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import models.Identifiable
import models.Optional

class CountryRealmDataSource(private val realmConfiguration: RealmConfiguration) :
    CountryDiskDataSource {

    /**
     * Created on first use from the same configuration that getRealmInstance uses.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Emits a new list each time the async result is loaded and valid. Rows are deduplicated by
     * name and then sorted by position ascending. copyFromRealm detaches them before mapping.
     */
    override fun getAll(): Observable<List<Country>> =
        rxRealm.observeMainThread { realm ->
            realm.where<CountryDataModel>()
                .distinct("name")
                .findAllAsync()
                .sort("position", Sort.ASCENDING)
                .asFlowable()
                .onBackpressureLatest()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { results ->
                    realm.copyFromRealm(results).map { it.mapToUiModel() }
                }
                .toObservable()
        }

    /**
     * The match on alpha2Code ignores case, and the first hit or null is returned. Mapping has to
     * happen inside use because the Realm is closed once the block ends.
     */
    override fun get(countryCode: String): Country? =
        getRealmInstance().use { realm ->
            realm
                .where(CountryDataModel::class.java)
                .equalTo("alpha2Code", countryCode, Case.INSENSITIVE)
                .distinct("name")
                .findFirst()
                ?.mapToUiModel()
        }

    /**
     * The name match is exact and case-sensitive. The Single takes the first value that comes out
     * of the firstRealmObject transformer, and it fails if the stream ends without one.
     */
    override fun getByName(name: String): Single<Optional<Country>> =
        rxRealm.singleMainThread { realm ->
            realm
                .where(CountryDataModel::class.java)
                .distinct("name")
                .equalTo("name", name)
                .findFirstAsync()
                .asFlowable<CountryDataModel>()
                .onBackpressureLatest()
                .toObservable()
                .filter { it.isValid }
                .compose(realm.firstRealmObject())
                .map { optional -> optional.map { it.mapToUiModel() } }
                .firstOrError()
        }

    /**
     * The name match ignores case, and the result keeps streaming. When the Optional holds no
     * object, the emission is an empty string rather than nothing.
     */
    override fun getIdByName(name: String): Observable<String> =
        rxRealm.observeMainThread { realm ->
            realm
                .where(CountryDataModel::class.java)
                .equalTo("name", name, Case.INSENSITIVE)
                .findFirstAsync()
                .asFlowable<CountryDataModel>()
                .onBackpressureLatest()
                .toObservable()
                .filter { it.isValid }
                .compose(realm.firstRealmObject())
                .map { realmOptional -> realmOptional.value?.id ?: "" }
        }

    override fun save(countries: List<Country>) {
        // These ids decide which stored rows survive the save.
        val ids = Identifiable.ids(countries)
        getRealmInstance().use { realm ->
            realm.executeTransaction { db: Realm ->
                // Drop stored countries that are not part of the new list
                db.where(CountryDataModel::class.java)
                    .not().oneOf("_id", ids)
                    .findAll()
                    .deleteAllFromRealm()

                // Runs after the delete inside the same transaction, so the removal and the upsert
                // by primary key commit together.
                db.copyToRealmOrUpdate(countries.map { it.mapToDataModel() })
            }
        }
    }

    private fun getRealmInstance() = Realm.getInstance(realmConfiguration)
}
