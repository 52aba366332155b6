/*
 * Syncs discovery data by fetching every attendance path and then every appearance path on the io
 * scheduler, then saving all results in one call.
 */
package app.discovery2

import io.reactivex.Completable
import io.reactivex.Observable
import app.schedulers.Schedulers

class DiscoverySync(private val discoveryProviderContract: DiscoveryProviderContract) {
    /**
     * concatMap runs the fetches one at a time in path order, and any fetch error fails the
     * Completable before saveAll, so a partial list is never saved.
     */
    fun syncDiscoveryPaths(value: Any): Completable =
        Observable.fromIterable(
            discoveryProviderContract.createAttendancePaths() + discoveryProviderContract.createAppearancePaths())
            .subscribeOn(Schedulers.io())
            .concatMap { discoveryProviderContract.fetchAll(it).toObservable() }
            .toList()
            .doOnSuccess { discoveryProviderContract.saveAll(it) }
            .ignoreElement()

}
