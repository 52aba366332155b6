/*
 * Creates the two sources behind attendance search: a Realm-backed disk source and an Algolia
 * network source over the "attendances" index. Each create call builds a new instance from the
 * constructor's dependencies. Remote config feeds both sources, the page size and download
 * observer go only to disk, and the profile repository goes only to network.
 */
package com.sylebex.data.search.attendance

import attendance.model.Attendance
import attendance2.AttendanceHit
import com.sylebex.data.attendance.datasource.AttendanceRealmDataSource
import com.sylebex.data.attendance.state.DownloadInProgressObserver
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.search.base.datasource.AlgoliaClient
import com.sylebex.data.search.base.datasource.AlgoliaNetworkDataSource
import com.sylebex.data.search.base.datasource.SearchDiskDataSource
import com.sylebex.data.search.base.datasource.SearchNetworkDataSource
import app.di.session.ProfileRepository
import app.value.ValueHolder
import config.RemoteConfig
import io.realm.RealmConfiguration

class SearchAttendanceDataSourceFactory(
	private val client: AlgoliaClient,
	private val realmConfiguration: RealmConfiguration,
	private val remoteConfigController: RemoteConfig,
	private val attendancePerPage: ValueHolder<Long>,
	private val downloadInProgressObserver: DownloadInProgressObserver,
	private val userProviderContract: ProfileRepository
) : DataSourceFactory<SearchNetworkDataSource<AttendanceHit>, SearchDiskDataSource<Attendance>>() {

	/**
	 * The return type narrows the declared SearchDiskDataSource to the Realm class, so callers
	 * that hold this factory directly can use Realm-specific members.
	 */
	override fun createDiskDataSource(): AttendanceRealmDataSource {
		return AttendanceRealmDataSource(
			realmConfiguration = realmConfiguration,
			remoteConfigController = remoteConfigController,
			attendancePerPage = attendancePerPage,
			downloadInProgressObserver = downloadInProgressObserver
		)
	}

	override fun createNetworkDataSource(): AlgoliaNetworkDataSource<AttendanceHit> {
		// Hits from the index are mapped into AttendanceHit through the class token passed here.
		return AlgoliaNetworkDataSource(
			client.getIndex("attendances"),
			remoteConfigController,
			AttendanceHit::class.java,
			userProviderContract
		)
	}
}
