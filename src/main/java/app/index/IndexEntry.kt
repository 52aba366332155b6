package app.index

import io.realm.RealmObject

/**
 * Default values on both parameters provide Realm's required no-argument constructor.
 */
@io.realm.annotations.RealmClass
open class IndexEntry(
    key:String="",
    value:String=""
) : RealmObject() {
    private var key: String?=key
    private var value: String?=value
    fun fetchKey():kotlin.String?{return key;}
    fun fetchValue():kotlin.String?{return value;}

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun `realmGet$key`(): String? = key
    open fun `realmSet$key`(value: String?) { this.key = value }
    open fun `realmGet$value`(): String? = value
    open fun `realmSet$value`(value: String?) { this.value = value }
}
