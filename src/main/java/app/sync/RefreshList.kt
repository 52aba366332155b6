/*
 * Refreshes a stored list by fetching it from a ListStore and saving it back.
 */
package app.sync

import io.reactivex.Completable
import repository.ListStore

abstract class RefreshList<T>(private val refreshListProvider: ListStore<T>) {
    /**
     * The list is saved only after a successful fetch. A fetch error reaches the subscriber and
     * nothing is saved.
     */
    open fun execute(value: Unit): Completable =
            refreshListProvider
                    .fetchAll()
                    .doOnSuccess(refreshListProvider::saveAll)
                    .ignoreElement()
}
