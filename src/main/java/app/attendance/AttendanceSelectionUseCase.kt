/*
 * Keeps a running selection of attendance ids. After each select or unselect event, it returns the
 * attendances for the whole current selection as one list.
 */
package app.attendance

import attendance.model.Attendance
import io.reactivex.Single
import app.usecase.UseCase
import repository2.AttendanceRepository

class AttendanceSelectionUseCase(
    private val attendanceProvider: AttendanceRepository
): UseCase<AttendanceSelectionUseCase.AttendanceSelectionEvent, List<Attendance>> {

    /**
     * This set keeps insertion order, so re-selecting an id adds no duplicate and keeps its first
     * position. The selection lasts as long as this instance.
     */
    val ids = LinkedHashSet<String>()


    override fun execute(param: AttendanceSelectionEvent): Single<out List<Attendance>> {
        when (param) {
            is AttendanceSelectionEvent.Selected -> ids.add(param.id)
            is AttendanceSelectionEvent.UnSelected -> ids.remove(param.id)
        }
        // Takes one snapshot of the stream and fails if the stream completes without emitting.
        return attendanceProvider.getAll(ids.toList()).take(1).firstOrError()
    }

    sealed class AttendanceSelectionEvent {
        abstract val id: String
        data class Selected(override val id: String) : AttendanceSelectionEvent()
        data class UnSelected(override val id: String) : AttendanceSelectionEvent()
    }
}
