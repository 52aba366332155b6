/*
 * Reads appearances of four startup stages from the local disk source and merges them into one
 * list stream. The search query passed to getAll is not used.
 */
package com.sylebex.data.search.appearance.startup

import app.conference2.Appearance
import app.search2.SearchQuery
import com.sylebex.data.search.appearance.SearchAppearanceDataSourceFactory
import com.sylebex.data.search.appearance.entity.AppearanceHit
import com.sylebex.data.search.base.SearchDataSourceProvider
import io.reactivex.Observable

class SearchStartupDataSourceProvider(
    searchAttendanceDataSourceFactory: SearchAppearanceDataSourceFactory
) : SearchDataSourceProvider<AppearanceHit, Appearance>(searchAttendanceDataSourceFactory) {

	companion object {
		const val STARTUP = "STARTUP"
		const val BETA = "BETA"
		const val ALPHA = "ALPHA"
		const val GROWTH = "GROWTH"
	}

	/**
	 * Created on first use, apart from the disk source the base class creates for itself.
	 */
	private val diskDataSource by lazy { searchAttendanceDataSourceFactory.createDiskDataSource() }

	override fun getAll(query: SearchQuery): Observable<out List<Appearance>> {
		// There is no output until all four sources have emitted. The merged order is alpha, beta,
		// growth, startup, which differs from the order the constants are declared in.
		return Observable.combineLatest(
			diskDataSource.getStartups(ALPHA),
			diskDataSource.getStartups(BETA),
			diskDataSource.getStartups(GROWTH),
			diskDataSource.getStartups(STARTUP)
		) { alpha: List<Appearance>, beta: List<Appearance>, growth: List<Appearance>, startup: List<Appearance> ->
			alpha + beta + growth + startup
		}
	}
}
