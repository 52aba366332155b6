/*
 * Declares dependency wiring for similar attendances. Declarations binds the factory and provider
 * implementations to their abstract types, and provideSimilarAttendanceApi builds the API from
 * Retrofit.
 */
package com.sylebex.data.attendance.similar

import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceDiskDataSource
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceNetworkDataSource
import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi
import com.sylebex.data.base.DataSourceFactory
import listing.ListRepository
import retrofit2.Retrofit

class SimilarAttendanceModule {

    internal interface Declarations {

        fun provideAttendanceSourceFactory(factory: SimilarAttendanceDataSourceFactory): DataSourceFactory<SimilarAttendanceNetworkDataSource, SimilarAttendanceDiskDataSource>

        fun provideAttendanceProviderContract(provider: SimilarAttendanceDataSourceProvider): ListRepository

    }

    /**
     * retrofit.create returns a proxy that turns each annotated method of SimilarAttendanceApi
     * into an HTTP call.
     */
    internal fun provideSimilarAttendanceApi(retrofit: Retrofit): SimilarAttendanceApi =
        retrofit.create(SimilarAttendanceApi::class.java)

}
