/*
 * Turns the attendances for the given ids into invitations, one per attendance, from the first
 * list the repository emits.
 */
package app.attendance

import attendance.model.Attendance
import io.reactivex.Single
import invitations.Invitation
import app.usecase.UseCase
import repository2.AttendanceRepository

class InvitationsFetcher(
    private val attendanceProvider: AttendanceRepository
) : UseCase<List<String>, List<Invitation>> {
    override fun execute(param: List<String>): Single<out List<Invitation>> {
        return attendanceProvider.getAll(param)
            .take(1)
            .flatMapIterable { it }
            .map(::getInvitation)
            .toList()
    }

    /**
     * Only the attendance is carried over, and the other constructor arguments are fixed empty,
     * false or null values.
     */
    private fun getInvitation(attendance: Attendance) = Invitation(
        "", false, null, null, attendance, emptyList()
    )
}
