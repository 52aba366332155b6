/*
 * Declares conversion of query results into a Flowable gated by a boolean condition; asFlowable
 * finds it through the realm configuration.
 */
package com.sylebex.data.realm.extension

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults

interface RxFactory {

    fun <E> from(realm: Realm, results: RealmResults<E>, condition: Observable<Boolean>): Flowable<RealmResults<E>>
}
