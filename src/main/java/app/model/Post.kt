package app.model

import app.serialization.SkipSerialization
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable

@io.realm.annotations.RealmClass
open class Post(

    @field:SerializedName("id")
    var _id: String = "",
    @field:SerializedName("content")
    var content: String = "",
    @field:SkipSerialization
    var parentId: String = "",
    @field:SkipSerialization
    var type: String = Attendance.Attendance.name,
    @field:SkipSerialization
    var attending: Boolean = true,
    @field:SkipSerialization
    var order: Int = -1

) : RealmObject(), Identifiable {

    /**
     * id always reads _id, so assigning _id changes id.
     */
    override val id: String
        get() = _id

    companion object {}

    /**
     * The single value's name is the default for type, so type holds "Attendance" unless assigned.
     */
    enum class Attendance {
        Attendance
    }
}
