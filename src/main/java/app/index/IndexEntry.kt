package app.index

import io.realm.RealmObject

/**
 * Default values on both parameters provide Realm's required no-argument constructor.
 */
open class IndexEntry(
    key:String="",
    value:String=""
) : RealmObject() {
    private var key: String?=key
    private var value: String?=value
    fun fetchKey():kotlin.String?{return key;}
    fun fetchValue():kotlin.String?{return value;}
}
