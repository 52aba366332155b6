/*
 * Builds the three attendance data sources from shared dependencies: a Realm-backed disk source, a
 * Retrofit-backed network source and an Algolia-backed remote source. Each create method returns a
 * new instance on every call. The constructor is internal, so only this module can wire the
 * factory.
 */
package com.sylebex.data.attendance

import com.sylebex.data.attendance.datasource.AttendanceAlgoliaDataSource
import com.sylebex.data.attendance.datasource.AttendanceDiskDataSource
import com.sylebex.data.attendance.datasource.AttendanceNetworkDataSource
import com.sylebex.data.attendance.datasource.AttendanceRealmDataSource
import com.sylebex.data.attendance.datasource.AttendanceRemoteDataSource
import com.sylebex.data.attendance.datasource.AttendanceRetrofitDataSource
import com.sylebex.data.attendance.network.AttendanceApi
import com.sylebex.data.attendance.state.DownloadInProgressObserver
import com.sylebex.data.base.DataSourceFactory4
import com.sylebex.data.search.base.datasource.AlgoliaClient
import io.realm.RealmConfiguration
import config.RemoteConfig
import app.value.ValueHolder

class AttendanceDataSourceFactory internal constructor(
  private val client: AlgoliaClient,
  private val attendanceApi: AttendanceApi,
  private val realmConfiguration: RealmConfiguration,
  private val remoteConfigController: RemoteConfig,
  private val attendancePerPage: ValueHolder<Long>,
  private val downloadInProgressObserver: DownloadInProgressObserver
) : DataSourceFactory4<AttendanceNetworkDataSource, AttendanceDiskDataSource, AttendanceRemoteDataSource>() {

  /**
   * Only the disk source takes the remote config, the per-page holder and the download observer,
   * alongside the Realm configuration.
   */
  override fun createDiskDataSource() =
    AttendanceRealmDataSource(realmConfiguration, remoteConfigController, attendancePerPage, downloadInProgressObserver)

  override fun createNetworkDataSource() =
    AttendanceRetrofitDataSource(attendanceApi)

  /**
   * Remote searches run against the Algolia index named attendances.
   */
  override fun createRemoteDataSource() =
    AttendanceAlgoliaDataSource(client.getIndex("attendances"))
}
