/*
 * Adds helpers that build RealmLists, empty or copied from a List, and turn RealmResults into a
 * Flowable through the realm configuration's RxFactory.
 */
package com.sylebex.data.realm.extension

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

fun <T> emptyRealmList(): RealmList<T> = RealmList<T>()


fun <T> List<T>.toRealmList(): RealmList<T> =
        RealmList<T>().apply { addAll(this@toRealmList) }


/**
 * The cast needs the configuration's rxFactory to implement RxFactory and the owning realm to be a
 * Realm, or it throws.
 */
fun <T> RealmResults<T>.asFlowable(condition: Observable<Boolean>): Flowable<RealmResults<T>> =
        (realm.configuration.rxFactory as RxFactory).from(realm as Realm, this, condition)
