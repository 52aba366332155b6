package repository

import io.reactivex.Single

/**
 * Permits to store and fetch data from somewhere.
 */
interface ListStore<T> {

    /**
     * Saves the whole list.
     */
    fun saveAll(data: List<T>)

    /**
     * Emits the whole stored list.
     */
    fun fetchAll(): Single<out List<T>>
}
