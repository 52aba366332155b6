package repository

import io.reactivex.Single

/**
 * Permits to store and fetch data from somewhere.
 */
interface ListStore<T> {

    /**
     * Elements may be null; implementations decide whether to keep them.
     */
    fun saveAll(data: List<T?>)

    /**
     * The emitted list itself may be null, as may its elements.
     */
    fun fetchAll(): Single<out List<T?>?>
}
