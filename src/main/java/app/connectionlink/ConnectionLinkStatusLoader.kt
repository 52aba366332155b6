/*
 * Loads the connection status between the current profile and an appearance or an attendance,
 * choosing the repository call by the link type. The work is subscribed on the io scheduler, and
 * results are delivered on the Android main thread.
 */
package app.connectionlink

import app.connections.ConnectionRepository
import app.di.session.ProfileRepository
import connection2.ConnectionAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers

class ConnectionLinkStatusLoader(
    private val connectionLinksProvider: ConnectionRepository,
    private val userProvider: ProfileRepository
) {
    fun loadStatus(vararg params: ConnectionLinkParams): Observable<out ConnectionAction> {
        // The profile id is read once, when loadStatus is called, not when the stream is
        // subscribed.
        val userId = userProvider.getFirst().id
        // Only the first parameter set is used, and calling with none throws.
        val param = params.first()
        // Every type other than APPEARANCE goes to the attendance status call.
        return (if (param.type == ConnectionLinkType.APPEARANCE) {
            connectionLinksProvider.getConnectionLinkStatusAppearance(
                userId, param.id
            )
        } else {
            connectionLinksProvider.getConnectionLinkStatusAttendance(
                userId, param.id
            )
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    data class ConnectionLinkParams(
        val id: String,
        val type: ConnectionLinkType
    )

    enum class ConnectionLinkType {
        APPEARANCE, ATTENDANCE
    }
}
