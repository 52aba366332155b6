/*
 * Immutable schedule track that serves as a Stage, an identifiable item and a RecordWriter. Only
 * ifNoneMatch and ifModifiedSince can change after construction.
 */
package schedule

import app.schedule6.ScheduleFilter
import app.schedule6.Stage
import app.location3.Location2
import com.sylebex.core.models.base.RecordWriter
import models.Identifiable

data class ScheduleTrack(
    val _id: String,
    override val name: String,
    val description: String,
    val visible: Boolean,
    override val iconChar: String,
    val order: Int,
    override val isCustom: Boolean,
    val isCurated: Boolean,
    val location: Location2?,
    override var ifNoneMatch: String? = null,
    override var ifModifiedSince: String? = null,
    val streamSourceUrl: String? = null,
    val gatePassUrl: String? = null
) : Identifiable, RecordWriter, Stage {

    /**
     * Always TRACK, fixed in the class body rather than taken from the constructor.
     */
    override val type: ScheduleFilter = ScheduleFilter.TRACK

    override val id: String
        get() = _id
}
