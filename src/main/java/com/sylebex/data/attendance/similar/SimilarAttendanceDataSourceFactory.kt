/*
 * Builds the two data sources for similar attendances: a Retrofit-backed network source over the
 * injected API, and a Realm-backed disk source over the injected configuration. Each create call
 * returns a new instance, and SimilarAttendanceDataSourceProvider calls each one at most once
 * because it creates them lazily.
 */
package com.sylebex.data.attendance.similar

import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceDiskDataSource
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceNetworkDataSource
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceRealmDataSource
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceRetrofitDataSource
import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi
import com.sylebex.data.base.DataSourceFactory
import io.realm.RealmConfiguration

internal class SimilarAttendanceDataSourceFactory(
    private val similarAttendanceApi: SimilarAttendanceApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<SimilarAttendanceNetworkDataSource, SimilarAttendanceDiskDataSource>() {

    /**
     * The return type is the concrete Retrofit class, which still satisfies the base factory's
     * SimilarAttendanceNetworkDataSource type.
     */
    override fun createNetworkDataSource(): SimilarAttendanceRetrofitDataSource =
        SimilarAttendanceRetrofitDataSource(similarAttendanceApi)

    override fun createDiskDataSource(): SimilarAttendanceRealmDataSource =
        SimilarAttendanceRealmDataSource(realmConfiguration)

}
