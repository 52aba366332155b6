package app.connection

import app.conference2.Appearance
import attendance.model.Attendance
import com.sylebex.core.models.base.ContentComparable
import models.KeyProvider
import models.Identifiable
import java.util.Date

data class ConnectionLink(
    val _id: String,
    val attendance: Attendance?,
    val appearance: Appearance?,
    val createdAt: Date?
) : KeyProvider, Identifiable, ContentComparable {

    override fun getKey(): String = _id

    override val id: String get() = _id

    /**
     * Judged by _id, attendance, appearance and createdAt, so a change to any of them counts as
     * different content.
     */
    override fun hasTheSameContent(other: Any, version: Int?): Boolean {
        if (other !is ConnectionLink) {
            return false
        }
        return other == this
    }
}
