/*
 * Loads one attendee's record from ConnectionRepository and turns it into a single list for the
 * fragment: first the mutual attendee connections that have a person, then the mutual social
 * connections. It also routes the fragment's clicks. Attendee rows open a profile, social rows
 * open the external profile when a URL is set, and the chat action hands the attendee to the chat
 * delegate. The delegate is bound to the fragment only between attach and detach. setAttendanceId
 * must be called before onCreate, because the load dereferences attendeeId with !!.
 */
package app.mutualconnections

import android.os.Bundle
import app.activity.ProfileNavigator
import app.chat.navigation.ChannelNavigator
import app.mvp.ViewPresenter
import app.ui2.ErrorReporter
import attendance.model.Attendance
import attendance.model.MutualSocialConnection
import com.sylebex.data.getProvider
import action.ConnectionRequestAction
import config.RemoteConfig
import io.reactivex.Observable
import javax.inject.Inject
import presenter.RxBasePresenter
import repository2.ConnectionRepository
import schedule2.Identifiable

class MutualConnectionsPresenter : RxBasePresenter<MutualConnectionsFragment>() {

    @Inject lateinit var attendanceProviderContract: ConnectionRepository
    @Inject lateinit var remoteConfigController: RemoteConfig
    @Inject lateinit var chatDelegate: ViewPresenter<List<Attendance>, ErrorReporter>
    @Inject lateinit var profileRouter: ProfileNavigator
    @Inject lateinit var channelNavigator: ChannelNavigator

    /**
     * Set by the fragment's presenter factory. If it is still null when the load runs, the load
     * throws.
     */
    var attendeeId: String? = null

    fun setAttendanceId(attendanceId: String) {
        attendeeId = attendanceId
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)

        // Because attendees come before social items, the fragment's headers follow from this
        // order. For example, with 3 attendee connections (one of them without a person) and 2
        // social connections, the list has 4 items, with headers at 0 and 2.
        registerRestartable(2,
                { attendanceProviderContract.get(attendeeId!!)
                        .map { attendance ->
                            val dataList: ArrayList<Identifiable> = ArrayList()
                            val socialConnections = attendance.mutualAttendeeConnections
                            dataList.addAll(filterConnections(socialConnections))
                            dataList.addAll(attendance.mutualSocialConnections)
                            return@map dataList
                        }
                },
                { view, result -> view.showConnections(result) }
        )

        startRestartable(2)
    }

    override fun attach(view: MutualConnectionsFragment) {
        super.attach(view)

        // Binds the delegate to the fragment as its ErrorReporter. detach unbinds it before
        // super.detach.
        chatDelegate.setView(view)
    }

    override fun detach() {
        chatDelegate.detach()

        super.detach()
    }

    fun isChatDisabled(): Boolean {
        return remoteConfigController.shouldDisableChat
    }

    fun handleAction(first: Identifiable, second: ConnectionRequestAction) {
        when (second) {
            // Only Attendance rows can start a chat, and they are rendered as a one-item list.
            // DISMISS and any other action do nothing.
            ConnectionRequestAction.CHAT -> run {
                if (first is Attendance) {
                    chatDelegate.render(listOf(first))
                }
            }
            ConnectionRequestAction.DISMISS -> {
            }
            else -> {}
        }
    }

    fun handleItemClick(identifiable: Identifiable) {
        // Any Identifiable that is neither Attendance nor MutualSocialConnection throws.
        when (identifiable) {
            is Attendance -> {
                profileRouter.openAttendeeDetails(identifiable.id, true)
            }
            is MutualSocialConnection -> {
                // A null or blank profile URL makes the click do nothing.
                if (!identifiable.profileUrl.isNullOrBlank()) {
                    profileRouter.openSocialProfile(identifiable.getProvider(), identifiable.profileUrl!!)
                }
            }
            else -> {
                throw IllegalArgumentException("This method cannot handle type: " + identifiable.javaClass.simpleName)
            }
        }
    }

    /**
     * Keeps only the attendees whose person is not null, in their original order. blockingGet runs
     * synchronously on the calling thread, which here is inside the load's map step.
     */
    private fun filterConnections(mutualAttendeeConnections: List<Attendance>): List<Identifiable> {
        return Observable.fromIterable(mutualAttendeeConnections)
            .filter { attendance -> attendance.person != null }
            .toList()
            .blockingGet()
    }

}
