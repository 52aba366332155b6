/*
 * Resolves a person's attendance id in two steps. It first reads the repository's optional
 * attendance for that person, then falls back to a bulk search by person, whose first hit supplies
 * the id. The Single fails when neither step finds an id.
 */
package app.attendance

import io.reactivex.Single
import models.Optional
import app.usecase.UseCase
import repository2.AttendanceRepository

class AttendanceIdFetcher(private val attendanceProvider: AttendanceRepository) : UseCase<String, String> {


    override fun execute(param: String): Single<out String> {
        return attendanceProvider.getOptionalByPerson(param)
            .first(Optional.empty())
            .flatMap { optionalAttendance ->
                val attendanceId = optionalAttendance.get()?._id
                if (attendanceId != null) return@flatMap Single.just(attendanceId)
                fetchAttendanceFromAlgolia(param)
            }
    }

    private fun fetchAttendanceFromAlgolia(personId: String): Single<String> {
        return attendanceProvider.fetchAllByPersons(listOf(personId))
            .flatMap { attendances ->
                val attendanceId = attendances.firstOrNull()?.hits?.firstOrNull()?.id
                if (attendanceId != null) return@flatMap Single.just(attendanceId)

                return@flatMap Single.error(Throwable("Attendance not found by personId: $personId"))
            }
    }
}
