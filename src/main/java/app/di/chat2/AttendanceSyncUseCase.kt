/*
 * Copies the current user profile into the attendance store. It takes one profile emission, maps
 * it to an Attendance, saves it as a side effect, and then completes.
 */
package app.di.chat2

import attendance.model.Attendance
import app.mapping2.UserMapper
import app.model.user.User
import repository2.ConnectionRepository
import app.di.session.ProfileRepository
import io.reactivex.Completable

class AttendanceSyncUseCase(private val attendanceProviderContract: ConnectionRepository,
                            private val userProviderContract: ProfileRepository,
                            private val userToAttendanceMapper: UserMapper
) {

    fun syncAttendance(value: Unit): Completable {
        return userProviderContract.get()
                .take(1)
                .map(::mapUserToAttendance)
                .doOnNext(::saveAttendance)
                .ignoreElements()
    }

    private fun mapUserToAttendance(user: User): Attendance{
        return userToAttendanceMapper.transformTo(user)
    }

    private fun saveAttendance(attendance: Attendance){
        attendanceProviderContract.save(attendance)
    }

}
