package app.index

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Default values give Realm its no-argument constructor. apiKey is read from and written to the
 * JSON field "key".
 */
open class IndexSet(
    apiKey:String="",
    indexes:RealmList<IndexEntry> = RealmList<IndexEntry>()
) : RealmObject() {
    @SerializedName("key") private var apiKey: String?=apiKey
    private var indexes: RealmList<IndexEntry>?=indexes
    fun fetchApiKey():kotlin.String?{return apiKey;}
    fun fetchIndexes(): RealmList<IndexEntry>?{return indexes;}
}
