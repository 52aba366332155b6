package queries

import io.realm.RealmQuery

/** Matches the rows whose [fieldName] is one of [values]. */
fun <E> RealmQuery<E>.whereIn(fieldName: String, values: Array<String>): RealmQuery<E> =
    `in`(fieldName, values)
