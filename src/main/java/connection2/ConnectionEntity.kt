/*
 * Holds a connection record as a Realm object: an id, an attendee, an exhibitor and a creation
 * date, with JSON keys given by SerializedName. The public properties read and write through the
 * interface overrides, each of which touches one private backing field directly. A second set of
 * open get/set pairs reaches the same four fields under other names, so a change made through any
 * path is seen by all the others.
 */
package connection2

import app.models.Exhibitor
import app.models2.Attendee
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.i3_2
import java.util.Date

@io.realm.annotations.RealmClass
open class ConnectionEntity(
    @SerializedName("id") private var _id: String = "",

    @SerializedName("attendance") private var _attendance: Attendee? = null,

    @SerializedName("appearance") private var _appearance: Exhibitor? = null,

    @SerializedName("created_at") private var _createdAt: Date? = null
) : RealmObject(), i3_2 {

    /**
     * Both of these setters write straight to the backing field, so the attendee and exhibitor can
     * be replaced after construction.
     */
    var appearance: Exhibitor?
        get() = h0()
        set(appearance) {
            l0(appearance)
        }

    var attendance: Attendee?
        get() = A()
        set(attendance) {
            E(attendance)
        }

    /**
     * id and createdAt have no public setter; they change only through a(...), W(...) or the open
     * setters below.
     */
    val id: String
        get() = b()

    val createdAt: Date?
        get() = L()

    // Realm accessors
    override fun A(): Attendee? = _attendance

    override fun E(attendance: Attendee?) {
        _attendance = attendance
    }

    override fun L(): Date? = _createdAt

    override fun W(createdAt: Date?) {
        _createdAt = createdAt
    }

    override fun a(id: String) {
        _id = id
    }

    override fun b(): String = _id

    override fun h0(): Exhibitor? = _appearance

    override fun l0(appearance: Exhibitor?) {
        _appearance = appearance
    }

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setLabel(value: String) { this._id = value }
    /**
     * getLabel and setLabel read and write the id field, getIcon and setIcon the attendee, and
     * getImage and setImage the exhibitor.
     */
    open fun getLabel(): String = _id
    open fun getIcon(): Attendee? = _attendance
    open fun setIcon(value: Attendee?) { _attendance = value }
    open fun getImage(): Exhibitor? = _appearance
    open fun setImage(value: Exhibitor?) { _appearance = value }
    open fun getDate3(): Date? = _createdAt
    open fun setDate3(value: Date?) { _createdAt = value }
}
