/*
 * Stores similar attendances in Realm, with one AttendanceEntity per attendance id holding the
 * list and two validator strings. getAll and getOptional query on the main thread through RxRealm
 * and map entities to UI models. save opens its own Realm instance and rewrites the entity in one
 * transaction, and Realm change notifications then push the rewritten list to getAll observers.
 */
package com.sylebex.data.attendance.similar.datasource

import app.attendance.model.SimilarAttendanceId
import app.attendance.model.SimilarAttendanceWrapper
import com.sylebex.data.attendance.similar.mapper.mapToDataModel
import com.sylebex.data.attendance.similar.mapper.mapToUiModel
import com.sylebex.data.extension.firstRealmObject
import com.sylebex.data.realm.RxRealm
import app.attendance.model2.AttendanceEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import app.lists.ListWithRefreshableAttrs
import models.Optional

internal class SimilarAttendanceRealmDataSource(private val realmConfiguration: RealmConfiguration) : SimilarAttendanceDiskDataSource {

    /**
     * Built on first use and reused by every query.
     */
    private val rxRealm by lazy { RxRealm(realmConfiguration) }

    /**
     * Emits again on each change to matching entities. The filters skip results that are still
     * loading or already invalid, copyFromRealm detaches them so the mapped list does not depend
     * on the open Realm, and an id with no entity yields an empty list.
     */
    override fun getAll(attendanceId: String): Observable<out List<SimilarAttendanceId>> = rxRealm
        .observeMainThread { realm ->
            realm
                .where(AttendanceEntity::class.java)
                .equalTo("attendanceId", attendanceId)
                .findAll()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { realm.copyFromRealm(it) }
                .map { attendances -> attendances.firstOrNull()?.similarAttendances.orEmpty() }
                .map { similarAttendances -> similarAttendances.map { it.mapToUiModel() } }
        }

    /**
     * findFirstAsync first emits an unloaded placeholder, which the isLoaded filter skips. take(1)
     * and firstOrError reduce the stream to one value from the first loaded result.
     */
    override fun getOptional(id: String): Single<Optional<SimilarAttendanceWrapper>> = rxRealm
        .singleMainThread { realm ->
            realm
                .where(AttendanceEntity::class.java)
                .equalTo("attendanceId", id)
                .findFirstAsync()
                .asFlowable<AttendanceEntity>()
                .toObservable()
                .filter { it.isLoaded }
                .compose(firstRealmObject(realm))
                .map { optional -> optional.mapOptionalTo { it?.mapToUiModel() } }
                .take(1)
                .firstOrError()
        }

    // Returns the stored wrapper, or a new unmanaged one when none exists yet
    private fun getSimilarAttendanceWrapper(attendanceId: String, realm: Realm): AttendanceEntity = realm
        .where(AttendanceEntity::class.java)
        .equalTo("attendanceId", attendanceId)
        .findFirst() ?: AttendanceEntity(attendanceId = attendanceId)

    override fun save(
        attendanceId: String,
        listWithRefreshableAttrs: ListWithRefreshableAttrs<SimilarAttendanceId>?
    ) {
        // A null list, as from an empty network Optional, leaves the stored entity untouched.
        if (listWithRefreshableAttrs == null) return
        // use closes this instance after the transaction, because it is separate from the one
        // RxRealm manages.
        Realm
            .getInstance(realmConfiguration)
            .use { realm ->
                realm.executeTransaction { db ->
                    val similarAttendanceWrapper = getSimilarAttendanceWrapper(attendanceId, db)
                    // Validators are overwritten on every save, including with null when the
                    // response carried none.
                    similarAttendanceWrapper.summary = listWithRefreshableAttrs.ifModifiedSince
                    similarAttendanceWrapper.details = listWithRefreshableAttrs.ifNoneMatch
                    val similarAttendances = listWithRefreshableAttrs.itemList
                    // Clearing first makes the list a replacement rather than an append, so items
                    // from earlier saves do not pile up as duplicates.
                    similarAttendanceWrapper.similarAttendances.clear()
                    similarAttendanceWrapper
                        .similarAttendances
                        .addAll(similarAttendances.map { it.mapToDataModel() })
                    // Inserts the entity when getSimilarAttendanceWrapper had to create a new
                    // unmanaged one, or updates the existing row matched by its primary key.
                    db.copyToRealmOrUpdate(similarAttendanceWrapper)
                }
            }
    }
}
