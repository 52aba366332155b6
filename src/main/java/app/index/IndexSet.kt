/*
 * A Realm-stored group of IndexEntry rows under an API key, which Gson maps from the JSON field
 * "key". The fetch and get methods read the same two fields, and the setters replace them.
 */
package app.index

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class IndexSet(
    apiKey:String="",
    indexes:RealmList<IndexEntry> = RealmList<IndexEntry>()
) : RealmObject() {
    @SerializedName("key") private var apiKey: String?=apiKey
    /**
     * This is nullable even though its default is an empty list, since setIndexes may store null.
     */
    private var indexes: RealmList<IndexEntry>?=indexes
    fun fetchApiKey():kotlin.String?{return apiKey;}
    fun fetchIndexes(): RealmList<IndexEntry>?{return indexes;}

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getApiKey(): String? = apiKey
    open fun setApiKey(value: String?) { this.apiKey = value }
    open fun getIndexes(): RealmList<IndexEntry>? = indexes
    open fun setIndexes(value: RealmList<IndexEntry>?) { this.indexes = value }
}
