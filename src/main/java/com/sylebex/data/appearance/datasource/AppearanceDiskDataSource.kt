/*
 * Declares the local storage contract for appearances, on top of the generic disk and search
 * contracts. Lists, single items and numbered pages are written in. Items are read back as
 * Observables, by id or as startups and partners of an id, and pagination data is kept per page.
 */
package com.sylebex.data.appearance.datasource

import app.conference2.Appearance
import app.conference2.AppearancePageData
import com.sylebex.data.base.datasource.DiskDataSource
import com.sylebex.data.search.base.datasource.SearchDiskDataSource
import io.reactivex.Observable
import app.lists.RefreshableList
import app.lists.RefreshableListOptional
import models.Optional
import app.tracks.TrackType

interface AppearanceDiskDataSource :
    DiskDataSource,
    SearchDiskDataSource<Appearance> {
    fun save(appearanceList: RefreshableList<Appearance>?)

    fun save(appearance: Appearance?)

    fun savePage(list: RefreshableListOptional<Appearance>, page: Int)

    fun getAll(): Observable<out List<Appearance>>

    fun get(id: String): Observable<Appearance>

    fun getOptional(id: String): Observable<Optional<Appearance>>

    /**
     * Returns a plain Boolean synchronously, unlike the Observable lookups.
     */
    fun existsInDb(id: String): Boolean

    fun getStartups(id: String): Observable<out List<Appearance>>

    fun getPartners(id: String): Observable<out List<Appearance>>

    fun getTrackTypesInAppearances(): Observable<out List<TrackType>>

    fun removeDeleted()

    fun getPageItemCount(): Long

    fun getPageData(page: Int): AppearancePageData?

    fun removePaginationData()
}
