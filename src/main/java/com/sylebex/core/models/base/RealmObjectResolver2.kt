/*
 * Base for resolvers that are given an Identifiable Realm model and an open Realm. Subclasses
 * implement resolve and can look rows up with two inline helpers that query the reified class T
 * for rows whose field, _id unless overridden, equals the identifier.
 */
package com.sylebex.core.models.base

import models.Identifiable
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

abstract class RealmObjectResolver2<R> where R : RealmModel, R : Identifiable {

    abstract fun resolve(item: R, realm: Realm)

    /**
     * findFirst returns null when no row matches.
     */
    protected inline fun <reified T : RealmModel> getObject(db: Realm, identifier: String, dbField : String = DEFAULT_ID) : T? {
        return db.where(T::class.java).equalTo(dbField, identifier).findFirst()
    }

    /**
     * Returns the query without running it, so callers can add conditions or fetch every match.
     */
    protected inline fun <reified T : RealmModel> getObjectQuery(db: Realm, identifier: String, dbField : String = DEFAULT_ID) : RealmQuery<T> {
        return db.where(T::class.java).equalTo(dbField, identifier)
    }

    companion object {
        protected const val DEFAULT_ID = "_id"
    }
}
