/*
 * Builds this feature's two data sources: a Realm-backed disk source from the shared
 * RealmConfiguration and a Retrofit-backed network source from AttendanceNoteApi.
 */
package com.sylebex.data.attendance.note

import com.sylebex.data.attendance.note.datasource.AttendanceNoteDiskDataSource
import com.sylebex.data.attendance.note.datasource.AttendanceNoteNetworkDataSource
import com.sylebex.data.attendance.note.datasource.AttendanceNoteRealmDataSource
import com.sylebex.data.attendance.note.datasource.AttendanceNoteRetrofitDataSource
import com.sylebex.data.attendance.note.network.AttendanceNoteApi
import com.sylebex.data.base.DataSourceFactory

import io.realm.RealmConfiguration

class AttendanceNoteDataSourceFactory(
    private val attendanceNoteApi: AttendanceNoteApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<AttendanceNoteNetworkDataSource, AttendanceNoteDiskDataSource>() {

    /**
     * Each call builds a new instance; the narrowed return type still satisfies the base class's
     * disk type parameter.
     */
    override fun createDiskDataSource(): AttendanceNoteRealmDataSource {
        return AttendanceNoteRealmDataSource(realmConfiguration)
    }

    /**
     * Also builds a new instance per call, so any caching of the source is up to the caller.
     */
    override fun createNetworkDataSource(): AttendanceNoteRetrofitDataSource {
        return AttendanceNoteRetrofitDataSource(attendanceNoteApi)
    }
}
