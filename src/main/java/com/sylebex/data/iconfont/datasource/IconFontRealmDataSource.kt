/*
 * Keeps the cached icon font response in Realm as a LocalRecord. Reads go through RxRealm and
 * resolve to an optional, which is empty when no loaded record arrives. Writes open their own
 * Realm instance and replace any stored record within one transaction.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.iconfont.mapper.mapToDataModel
import com.sylebex.data.iconfont.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import models.Optional
import io.reactivex.SingleSource
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import app.storage3.LocalRecord
import app.iconfont2.IconFontResponseCache

class IconFontRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : IconFontDiskDataSource {

    /**
     * Created only when get is first called.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    override fun get(): Single<Optional<IconFontResponseCache>> {
        return rxRealm.singleMainThread { queryCachedIcon(it) }
    }

    override fun save(iconFontResponseCache: IconFontResponseCache?) {
        // use closes this Realm instance after the transaction, even if the transaction throws.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { saveCache(realm, iconFontResponseCache, it) }
        }
    }

    private fun queryCachedIcon(realm: Realm): SingleSource<Optional<IconFontResponseCache>> {
        // findFirstAsync returns an object that loads later. The flowable emits as that object
        // changes, the filter skips emissions until the query has finished, and take(1) stops
        // after the first result. single supplies an empty optional if the stream completes
        // without any value.
        return realm.where(LocalRecord::class.java).findFirstAsync()!!
            .asFlowable<LocalRecord>()
            .toObservable()
            .filter { it.isValidRecord() }
            .compose(realm.firstRealmObject())
            .take(1)
            .map { it.toUiOptional() }
            .single(Optional.empty())
    }

    private fun LocalRecord.isValidRecord(): Boolean {
        return isLoaded
    }

    private fun Optional<LocalRecord>.toUiOptional(): Optional<IconFontResponseCache> {
        return map { it.mapToUiModel() }
    }

    // The stored cache is cleared before the new one, if any, is written
    private fun saveCache(realm: Realm, cache: IconFontResponseCache?, transactionRealm: Realm) {
        realm.where(LocalRecord::class.java).findAll().deleteAllFromRealm()
        // A null cache skips this step, so the store is left empty.
        cache?.mapToDataModel()?.let { transactionRealm.copyToRealm(it) }
    }

}
