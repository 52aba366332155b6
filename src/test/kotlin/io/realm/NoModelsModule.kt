/*
 * Provides a Realm module with no model classes and a mediator for it. Every operation that would
 * need a concrete model class throws UnsupportedOperationException through none(). Only the schema
 * map, the model-class set and isEmbedded return normally.
 */
package io.realm

import io.realm.internal.ColumnInfo
import io.realm.internal.OsObjectSchemaInfo
import io.realm.internal.OsSchemaInfo
import io.realm.internal.RealmObjectProxy
import io.realm.internal.RealmProxyMediator
import io.realm.internal.Row

/**
 * A database module with no models, for tests that need a Realm configuration while the app's own
 * module (LibraryModule and its mediator) is not in the build: every read or write through it fails.
 */
class NoModelsModule

/**
 * Realm looks up a module's mediator by the module's simple name plus "Mediator" in the io.realm
 * package, which is why this class has this name and package.
 */
class NoModelsModuleMediator : RealmProxyMediator() {
    /**
     * Because none() returns Nothing, one helper fits every override's return type.
     */
    private fun none(): Nothing = throw UnsupportedOperationException("no models in this module")
    /**
     * Together with the empty model-class set below, this means a configuration built on this
     * module has no tables to check or create.
     */
    override fun getExpectedObjectSchemaInfoMap(): MutableMap<Class<out RealmModel>, OsObjectSchemaInfo> = mutableMapOf()
    override fun createColumnInfo(clazz: Class<out RealmModel>?, osSchemaInfo: OsSchemaInfo?): ColumnInfo = none()
    override fun getSimpleClassNameImpl(clazz: Class<out RealmModel>?): String = none()
    override fun getClazzImpl(className: String?): Class<out RealmModel> = none()
    override fun hasPrimaryKeyImpl(clazz: Class<out RealmModel>?): Boolean = none()
    override fun <E : RealmModel> newInstance(clazz: Class<E>?, baseRealm: Any?, row: Row?, columnInfo: ColumnInfo?, acceptDefaultValue: Boolean, excludeFields: MutableList<String>?): E = none()
    override fun getModelClasses(): MutableSet<Class<out RealmModel>> = mutableSetOf()
    override fun <E : RealmModel> copyOrUpdate(realm: Realm?, `object`: E, update: Boolean, cache: MutableMap<RealmModel, RealmObjectProxy>?, flags: MutableSet<ImportFlag>?): E = none()
    override fun insert(realm: Realm?, `object`: RealmModel?, cache: MutableMap<RealmModel, Long>?): Long = none()
    override fun insertOrUpdate(realm: Realm?, `object`: RealmModel?, cache: MutableMap<RealmModel, Long>?): Long = none()
    override fun insertOrUpdate(realm: Realm?, objects: MutableCollection<out RealmModel>?) = none()
    override fun <E : RealmModel> createDetachedCopy(realmObject: E, maxDepth: Int, cache: MutableMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>?): E = none()
    /**
     * Answers false instead of failing, so only a query for a model class, and not this check,
     * throws.
     */
    override fun <E : RealmModel> isEmbedded(clazz: Class<E>?): Boolean = false
    override fun <E : RealmModel> updateEmbeddedObject(realm: Realm?, unmanagedObject: E, managedObject: E, cache: MutableMap<RealmModel, RealmObjectProxy>?, flags: MutableSet<ImportFlag>?) = none()
}
