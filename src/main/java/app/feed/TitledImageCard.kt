package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * One avatar entry with no primary key; all fields default to empty strings.
 */
open class TitledImageCard(
        @SerializedName("title") private var title: String = "",
        @SerializedName("subtitle") private var subtitle: String = "",
        @SerializedName("image") private var image: String = ""
) : RealmObject() {

    fun readTitle() = title
    fun readSubtitle() = subtitle
    fun readImage() = image
}
