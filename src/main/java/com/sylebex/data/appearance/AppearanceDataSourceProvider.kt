/*
 * Appearance repository that reads and stores through a disk source and fetches through a network
 * source, both created from one factory on first use. Lookups of single items, pages, search
 * results, partners, startups and track types go straight to disk, so they only see what has been
 * saved. refresh walks the paginated network results one page at a time, saves each page under its
 * page number and then prunes deleted records. refresh(id) re-fetches one appearance using the
 * conditional-request values stored for it.
 */
package com.sylebex.data.appearance

import app.appearances.AppearanceProviderContract
import com.sylebex.data.appearance.datasource.AppearanceDiskDataSource
import com.sylebex.data.appearance.datasource.AppearanceNetworkDataSource
import com.sylebex.data.base.DataSourceFactory
import app.conference2.Appearance
import app.conference2.AppearancePageData
import app.lists.RefreshableListOptional
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.search2.SearchQuery
import io.reactivex.subjects.BehaviorSubject
import app.tracks.TrackType

internal class AppearanceDataSourceProvider(
    dataSourceFactory: DataSourceFactory<AppearanceNetworkDataSource, AppearanceDiskDataSource>
) : appearance.AppearanceRepository {

    /**
     * Created on first access and reused afterwards, so every method shares one disk source;
     * Kotlin's lazy is synchronized by default.
     */
    private val diskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    private val networkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    /**
     * Fetches a single page from the network without writing it to disk; refresh goes through
     * getPages instead, which also saves.
     */
    override fun fetchAll(
        link: String?,
        perPage: Long,
        ifModifiedSince: String?,
        ifNoneMatch: String?
    ) = networkDataSource.getAll(link, perPage, ifModifiedSince, ifNoneMatch)

    override fun get(id: String): Observable<Appearance> = diskDataSource.get(id)

    fun getOptional(id: String) = diskDataSource.getOptional(id)

    override fun getPageData(pageNum: Int): AppearancePageData? = diskDataSource.getPageData(pageNum)

    override fun getAll(): Observable<out List<Appearance>> = diskDataSource.getAll()

    override fun getPageItemCount(): Long = diskDataSource.getPageItemCount()

    override fun existsInDb(detailId: String): Boolean = diskDataSource.existsInDb(detailId)

    /**
     * Pairs each emitted list with the requested type, so a subscriber can tell which type a
     * result belongs to.
     */
    fun getPartners(type: String): Observable<Pair<String, List<Appearance>>> =
        diskDataSource.getPartners(type).map { Pair(type, it) }

    fun getAll(query: SearchQuery): Observable<out List<Appearance>> =
        diskDataSource.getAll(query)

    override fun getStartups(type: String): Observable<Pair<String, List<Appearance>>> =
        diskDataSource.getStartups(type).map { Pair(type, it) }

    fun getTrackTypesInAppearances(): Observable<out List<TrackType>> =
        diskDataSource.getTrackTypesInAppearances()

    /**
     * Loads one page. It first looks up the stored metadata for pageNum so the page's
     * ifModifiedSince and ifNoneMatch values go with the request, and both are null when nothing
     * is stored. It then saves the result under pageNum and emits the next page number paired with
     * the response's link. For example, page 0 from "appearances" emits (1, link), where link may
     * be null.
     */
    private fun getPages(pageDetail: Pair<Int, String>, perPage: Long): Observable<Pair<Int, String?>> {
        val (pageNum, pageEndpoint) = pageDetail
        val pageInfo = diskDataSource.getPageData(pageNum)
        return networkDataSource.getAll(
            pageEndpoint,
            perPage,
            pageInfo?.ifModifiedSince,
            pageInfo?.ifNoneMatch
        ).doOnNext { refreshedAppearances ->
            diskDataSource.savePage(refreshedAppearances, pageNum)
        }.map { pageNum + 1 to it.link }
    }

    /**
     * The page size is read from the disk source synchronously when refresh is called, not on
     * subscription. Each call creates a fresh subject that starts at page 0 with the default
     * endpoint, and the work is subscribed on the io scheduler.
     */
    override fun refresh() =
        diskDataSource.getPageItemCount()
            .let { perPage ->
                val pageSubject = BehaviorSubject.createDefault(INITIAL_PAGE)
                // Each loaded page feeds its next link back into the subject until no link is left
                pageSubject
                    .hide()
                    .subscribeOn(Schedulers.io())
                    .concatMap { pair -> getPages(pair, perPage) }
                    .doOnNext {
                        // A null or blank link completes the subject and ends the loop. Otherwise
                        // the link is non-null and the next pair is fed back in. concatMap
                        // fetches one page at a time, in order.
                        if (it.second.isNullOrBlank()) pageSubject.onComplete()
                        else pageSubject.onNext(it.first to it.second!!)
                    }
                    .doAfterTerminate {
                        // Runs after either completion or error, so deleted records are pruned
                        // even when a page fails to load.
                        diskDataSource.removeDeleted()
                    }
                    .ignoreElements()
            }

    /**
     * Reads the stored appearance, possibly empty, to reuse its conditional-request values, then
     * fetches from the network and saves the result. An empty stored value sends null for both
     * values.
     */
    override fun refresh(id: String) = diskDataSource.getOptional(id)
        .flatMapCompletable {
            networkDataSource.get(
                id,
                it.value?.ifModifiedSince,
                it.value?.ifNoneMatch
            ).doOnSuccess { appearanceOpt ->
                diskDataSource.save(appearanceOpt.value)
            }.ignoreElement()
        }

    override fun removeDeleted() = diskDataSource.removeDeleted()

    override fun removePaginationData() = diskDataSource.removePaginationData()

    override fun savePage(refreshableListOptional: RefreshableListOptional<Appearance>, pageNum: Int) =
        diskDataSource.savePage(refreshableListOptional, pageNum)

    override fun getAll(ids: List<String>) = diskDataSource.getAll(ids)

    companion object {

        private const val DEFAULT_ENDPOINT = "appearances"

        // Uses FIRST_PAGE_NUMBER, declared below; this works because a const val is a compile-time
        // constant and does not depend on declaration order.
        private val INITIAL_PAGE = FIRST_PAGE_NUMBER to AppearanceDataSourceProvider.DEFAULT_ENDPOINT

        private const val FIRST_PAGE_NUMBER = 0

    }

}
