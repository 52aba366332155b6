package repository

import io.reactivex.Single

/**
 * Permits to store and fetch a single item from somewhere.
 */
interface ItemStore<T> {

    /**
     * Accepts null; implementations decide what storing null means.
     */
    fun save(data: T?)

    /**
     * Declared as non-null T, unlike the nullable value save accepts.
     */
    fun fetch(): Single<out T>
}
