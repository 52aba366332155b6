/*
 * Wraps Realm access in RxJava types so that one Realm instance lives exactly as long as one
 * subscription. Each method uses the matching using operator. It opens a Realm from the stored
 * configuration on subscribe, passes it to the caller's function to build the source, and closes
 * it when that source ends or is disposed. Subscription, and with it the opening, runs on the
 * Android main thread, and disposal is moved there too.
 */
package com.sylebex.data.realm

import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.reactivex.functions.Function

class RxRealm(private val realmConfiguration: RealmConfiguration) {

    private fun openRealm(): Realm {
        return Realm.getInstance(realmConfiguration)
    }

    private fun closeRealm(realm: Realm) {
        realm.close()
    }

    fun completeMainThread(realmCompletableSource: Function<Realm, out CompletableSource>): Completable {
        val mainThread = AndroidSchedulers.mainThread()
        // using disposes eagerly by default, so the Realm is closed before the terminal event
        // reaches downstream; the source must finish its Realm work before it completes.
        return Completable.using(
            { openRealm() },
            { realm -> realmCompletableSource.apply(realm) },
            { realm -> closeRealm(realm) })
            .subscribeOn(mainThread)
            .unsubscribeOn(mainThread)
    }

    fun <T : Any> singleMainThread(realmSingleSource: Function<Realm, out SingleSource<T>>): Single<T> {
        val mainThread = AndroidSchedulers.mainThread()
        return Single.using(
            { openRealm() },
            { realm -> realmSingleSource.apply(realm) },
            { realm -> closeRealm(realm) })
            .subscribeOn(mainThread)
            .unsubscribeOn(mainThread)
    }

    fun <T : Any> observeMainThread(realmObservableSource: Function<Realm, out ObservableSource<T>>): Observable<T> {
        val mainThread = AndroidSchedulers.mainThread()
        return Observable.using(
            { openRealm() },
            { realm -> realmObservableSource.apply(realm) },
            { realm -> closeRealm(realm) })
            .subscribeOn(mainThread)
            .unsubscribeOn(mainThread)
    }
}
