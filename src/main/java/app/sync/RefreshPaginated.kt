/*
 * Refreshes paged data by streaming pages from a PagedStore and saving each page as it arrives.
 */
package app.sync

import io.reactivex.Completable
import repository.PagedStore

abstract class RefreshPaginated<T>(private val refreshPaginatedProvider: PagedStore<T>) {

    private fun savePageOf(list: List<T>) =
            refreshPaginatedProvider.savePage(list)

    /**
     * Each page is saved when it is emitted. The Completable ends when fetching ends. After a
     * failure no later pages are saved, and pages already saved are not undone here.
     */
    open fun execute(value: Unit): Completable =
            refreshPaginatedProvider
                    .fetchPaginated()
                    .doOnNext(::savePageOf)
                    .ignoreElements()

}
