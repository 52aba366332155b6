package repository

import io.reactivex.Observable

interface PagedStore<T> {

    /**
     * Each call stores one page.
     */
    fun savePage(data: List<T>)

    /**
     * An Observable, so it can emit several page lists over time.
     */
    fun fetchPaginated(): Observable<out List<T>>
}
