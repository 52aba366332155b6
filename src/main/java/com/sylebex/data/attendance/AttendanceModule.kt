/*
 * Dagger module for the attendance data layer. The nested declarations bind the provider as the
 * ConnectionRepository and the factory as the three-source factory. They also let
 * DownloadInProgressSubject satisfy both the publisher and observer roles. The Retrofit API
 * interface is created from the injected Retrofit instance.
 */
package com.sylebex.data.attendance

import com.sylebex.data.attendance.datasource.AttendanceDiskDataSource
import com.sylebex.data.attendance.datasource.AttendanceNetworkDataSource
import com.sylebex.data.attendance.datasource.AttendanceRemoteDataSource
import com.sylebex.data.attendance.network.AttendanceApi
import com.sylebex.data.attendance.state.DownloadInProgressObserver
import com.sylebex.data.attendance.state.DownloadInProgressPublisher
import com.sylebex.data.attendance.state.DownloadInProgressSubject
import com.sylebex.data.base.DataSourceFactory4
import dagger.Binds
import dagger.Module
import dagger.Provides
import repository2.ConnectionRepository
import retrofit2.Retrofit

@Module
class AttendanceModule {
    @Module
    internal interface Declarations {

        @Binds
        fun provideAttendanceProviderContract(impl: AttendanceDataSourceProvider): ConnectionRepository

        @Binds
        fun provideAttendanceSourceFactory(impl: AttendanceDataSourceFactory): DataSourceFactory4<
                AttendanceNetworkDataSource,
                AttendanceDiskDataSource,
                AttendanceRemoteDataSource>

        @Binds
        fun bindADownloadInProgressPublisher(downloadInProgressSubject: DownloadInProgressSubject): DownloadInProgressPublisher

        @Binds
        fun bindDownloadInProgressObserver(downloadInProgressSubject: DownloadInProgressSubject): DownloadInProgressObserver
    }

    /**
     * Retrofit generates the AttendanceApi implementation from its annotated interface.
     */
    @Provides
    internal fun provideAttendanceApi(retrofit: Retrofit): AttendanceApi {
        return retrofit.create(AttendanceApi::class.java)
    }
}
