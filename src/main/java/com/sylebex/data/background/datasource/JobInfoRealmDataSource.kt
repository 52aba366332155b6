/*
 * Stores job records in Realm as TaskEntity rows, converting through the mapper extension
 * functions. Writes and the synchronous lookup open a short-lived Realm that use closes
 * afterwards, while the reactive reads go through the RxRealm wrapper.
 */
package com.sylebex.data.background.datasource

import com.sylebex.data.background.mapper.mapToDataModel
import com.sylebex.data.background.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import jobinfo.JobRecord
import models.Optional
import app.task.TaskEntity

class JobInfoRealmDataSource(
    private val realmConfiguration: RealmConfiguration
) : JobInfoDiskDataSource {

    /**
     * Built on first use by get or getAll, so callers that only write or clear never create it.
     */
    private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Deletes every TaskEntity row inside one transaction.
     */
    override fun clear() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                db.where<TaskEntity>().findAll().deleteAllFromRealm()
            }
        }
    }

    override fun save(jobInfo: JobRecord) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                db.insertOrUpdate(jobInfo.mapToDataModel())
            }
        }
    }

    override fun get(jobId: String): Single<Optional<JobRecord>> {
        // Emissions where the async result is not yet valid are dropped, so the Single yields only
        // once a matching row is loaded, and firstOrError fails if the stream ends first.
        return rxRealm.singleMainThread { realm ->
            realm.where<TaskEntity>().equalTo("id", jobId).findFirstAsync()
                .asFlowable<TaskEntity>()
                .toObservable()
                .filter { it.isValid }
                .compose(realm.firstRealmObject())
                .map { optional -> optional.mapOptionalTo { it?.mapToUiModel() } }
                .firstOrError()
        }
    }

    override fun getLatest(jobId: String): JobRecord? {
        Realm.getInstance(realmConfiguration).use { realm ->
            val dataModel: TaskEntity? = realm.where<TaskEntity>().equalTo("id", jobId).findFirst()

            dataModel?.let {
                if(dataModel.isLoaded) {
                    // copyFromRealm detaches the row so the returned value stays usable after use
                    // closes the Realm.
                    return realm.copyFromRealm(dataModel).mapToUiModel()
                }
                return null
            }
            return null
        }
    }

    override fun getAll(jobIds: List<String>): Observable<out List<JobRecord>> {
        // Re-emits as the query result changes, and each emission that is loaded and valid is
        // mapped to a fresh list of JobRecord.
        return rxRealm.observeMainThread { realm ->
            realm.where<TaskEntity>()
                .oneOf("id", jobIds.toTypedArray())
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { runners ->
                    runners.map { runner -> runner.mapToUiModel() }
                }
        }
    }
}
