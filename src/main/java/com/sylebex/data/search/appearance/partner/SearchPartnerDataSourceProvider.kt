/*
 * Reads appearances of three partner kinds from the local disk source and merges them into one
 * list stream. The search query passed to getAll is not used.
 */
package com.sylebex.data.search.appearance.partner

import app.conference2.Appearance
import app.search2.SearchQuery
import com.sylebex.data.search.appearance.SearchAppearanceDataSourceFactory
import com.sylebex.data.search.appearance.entity.AppearanceHit
import com.sylebex.data.search.base.SearchDataSourceProvider
import io.reactivex.Observable

class SearchPartnerDataSourceProvider(
    searchAttendanceDataSourceFactory: SearchAppearanceDataSourceFactory
) : SearchDataSourceProvider<AppearanceHit, Appearance>(searchAttendanceDataSourceFactory) {

	companion object {
		const val PARTNER = "Partner"
		const val MEDIA_PARTNER = "Media partner"
		const val EXHIBITOR = "Exhibitor"
	}

	/**
	 * Created on first use. It is separate from the base class's private disk source, so the
	 * factory is asked for a second disk source.
	 */
	private val diskDataSource by lazy { searchAttendanceDataSourceFactory.createDiskDataSource() }

	override fun getAll(query: SearchQuery): Observable<out List<Appearance>> {
		// combineLatest emits only after all three sources have emitted once, then again on each
		// later change. The list always runs partners, then media partners, then exhibitors.
		return Observable.combineLatest(
			diskDataSource.getPartners(PARTNER),
			diskDataSource.getPartners(MEDIA_PARTNER),
			diskDataSource.getPartners(EXHIBITOR)
		) { partner: List<Appearance>, mediaPartner: List<Appearance>, exhibitor: List<Appearance> ->
			partner + mediaPartner + exhibitor
		}
	}
}
