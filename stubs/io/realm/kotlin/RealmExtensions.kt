// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.kotlin

import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<String>, casing: Case = Case.SENSITIVE): RealmQuery<T> =
    this.`in`(propertyName, value, casing)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<Int>): RealmQuery<T> =
    this.`in`(propertyName, value)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<Long>): RealmQuery<T> =
    this.`in`(propertyName, value)
