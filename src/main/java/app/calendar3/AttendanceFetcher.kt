/*
 * Wraps a connection record looked up by id in a new visible Invitation with no response and no
 * valid statuses, reusing the record's id as the invitation id.
 */
package app.calendar3

import io.reactivex.Single
import invitations.Invitation
import repository2.ConnectionRepository
import app.usecase.UseCase

class AttendanceFetcher(
    private val attendanceProviderContract: ConnectionRepository
) : UseCase<String, Invitation> {

    override fun execute(param: String): Single<out Invitation> {
        // fromObservable takes the single emission; an empty stream fails with
        // NoSuchElementException.
        return Single.fromObservable(attendanceProviderContract.getOptional(param))
            .map { optional ->
                optional.get()!!.let { attendance ->
                    Invitation(
                        _id = attendance.id,
                        hidden = false,
                        responseStatus = null,
                        responseRespondedAt = null,
                        invitee = attendance,
                        validStatuses = emptyList()
                    )
                }
            }
    }

}
