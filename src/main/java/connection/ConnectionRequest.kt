/*
 * Describes a connection request between two attendances or appearances, with a string status and
 * a creation date. It exposes an id for both identity interfaces, and a status through id2.
 * Content comparison looks only at the id, while equals and hashCode use all seven fields.
 */
package connection

import app.conference2.Appearance
import attendance.model.Attendance
import com.sylebex.core.models.base.ContentComparable
import models.Identifiable
import schedule2.Identifiable as ScheduleIdentifiable
import java.util.Date

class ConnectionRequest constructor(id: String,
                                    val status: String,
                                    val fromAttendance: Attendance?,
                                    val fromAppearance: Appearance?,
                                    val toAttendance: Attendance?,
                                    val toAppearance: Appearance?,
                                    val createdAt: Date?) : Identifiable, ScheduleIdentifiable, ContentComparable {

    /** The request's id, as the constructor's id gives it. */
    val _id: String = id

    override val id: String
        get() = _id

    /**
     * These lowercase labels are not tied to the status field, which stays a free String in this
     * class.
     */
    enum class ConnectionStatus(val label: String) {
        ACCEPTED("accepted"),
        PENDING("pending"),
        REJECTED("rejected")
    }

    /**
     * id2 returns the status, not a second id.
     */
    override val id2: String
        get() = status

    /**
     * Only _id is compared, and typeIdentifier is ignored. Two requests with the same id but
     * different statuses count as the same content, yet equals reports them as different.
     */
    override fun hasTheSameContent(other: Any, typeIdentifier: Int?): Boolean {
        if (other !is ConnectionRequest) {
            return false
        }
        return other._id == _id
    }

    /**
     * Every field takes part, so any difference, including a null against a value, makes the
     * requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionRequest) return false

        if (_id != other._id) return false
        if (status != other.status) return false
        if (fromAttendance != other.fromAttendance) return false
        if (fromAppearance != other.fromAppearance) return false
        if (toAttendance != other.toAttendance) return false
        if (toAppearance != other.toAppearance) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * This combines the same seven fields as equals with the factor 31, and each null field adds
     * 0, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (fromAttendance?.hashCode() ?: 0)
        result = 31 * result + (fromAppearance?.hashCode() ?: 0)
        result = 31 * result + (toAttendance?.hashCode() ?: 0)
        result = 31 * result + (toAppearance?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConnectionRequest(_id=$_id, status=$status, fromAttendance=$fromAttendance, fromAppearance=$fromAppearance, toAttendance=$toAttendance, toAppearance=$toAppearance, createdAt=$createdAt)"
    }
}
