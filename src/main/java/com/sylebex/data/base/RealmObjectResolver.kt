/*
 * Base for classes that resolve an identifiable Realm model against an open Realm, with helpers
 * that query objects by a single string field.
 */
package com.sylebex.data.base

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.where
import models.Identifiable

abstract class RealmObjectResolver<R> where R: RealmModel, R: Identifiable {

    companion object {
        protected const val DEFAULT_ID = "_id"
    }

    abstract fun resolve(item: R, realm: Realm)

    /**
     * Returns the first match of getObjectQuery, or null when no row matches.
     */
    protected inline fun <reified T: RealmModel> getObject(db: Realm, identifier: String, dbField: String = DEFAULT_ID): T? {
        return getObjectQuery<T>(db, identifier, dbField)
            .findFirst() as T?
    }

    protected inline fun <reified T: RealmModel> getObjectQuery(db: Realm, identifier: String, dbField: String = DEFAULT_ID): RealmQuery<T> {
        return db.where<T>()
            .equalTo(dbField, identifier)
    }
}
