package app.appearances

import app.conference2.Appearance
import app.conference2.AppearancePageData
import app.lists.RefreshableListOptional
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The appearances' data: pages fetched from the network with the validators stored for each page,
 * and the stored appearances, single, by ids, all, or the startups of one type.
 */
interface AppearanceProviderContract {

    fun fetchAll(link: String?, perPage: Long, ifModifiedSince: String?, ifNoneMatch: String?): Observable<RefreshableListOptional<Appearance>>

    fun get(id: String): Observable<Appearance>

    fun getAll(): Observable<out List<Appearance>>

    fun getAll(ids: List<String>): Observable<List<Appearance>>

    /** The stored startups of [type], paired with the type they were asked for. */
    fun getStartups(type: String): Observable<Pair<String, List<Appearance>>>

    fun getPageData(pageNum: Int): AppearancePageData?

    fun getPageItemCount(): Long

    fun savePage(refreshableListOptional: RefreshableListOptional<Appearance>, pageNum: Int)

    fun removeDeleted()

    fun removePaginationData()

    /** Fetches every page from the first (the stored validators of each page sent), then removes the deleted ones. */
    fun refresh(): Completable

    /** Fetches one appearance with its stored validators and keeps it. */
    fun refresh(id: String): Completable

    fun existsInDb(detailId: String): Boolean
}
