/*
 * Supplies the note API through Retrofit and maps this feature's concrete factory and provider to
 * the interfaces other code depends on.
 */
package com.sylebex.data.attendance.note

import com.sylebex.data.attendance.note.datasource.AttendanceNoteDiskDataSource
import com.sylebex.data.attendance.note.datasource.AttendanceNoteNetworkDataSource
import com.sylebex.data.attendance.note.network.AttendanceNoteApi
import com.sylebex.data.base.DataSourceFactory

import app.repository.RecordRepository

import retrofit2.Retrofit

class AttendanceNoteModule {

    /**
     * Retrofit builds the implementation from the annotations on AttendanceNoteApi.
     */
    internal fun provideAttendanceNoteApi(retrofit: Retrofit): AttendanceNoteApi {
        return retrofit.create(AttendanceNoteApi::class.java)
    }

    /**
     * The methods have no bodies; each only maps a concrete class to the interface it is provided
     * as.
     */
    interface Declarations {

        fun provideAttendanceNoteSourceFactory(factory: AttendanceNoteDataSourceFactory): DataSourceFactory<AttendanceNoteNetworkDataSource, AttendanceNoteDiskDataSource>

        fun provideAttendanceNoteProviderContract(provider: AttendanceNoteDataSourceProvider): RecordRepository

    }
}
