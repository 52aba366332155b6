package app.schedule

import app.invitation.api.InvitationResponseNetwork
import invitation.request.InvitationPut
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import search3.SearchFilter
import testing.BackendTest

/**
 * RSVP: the invitee of a meeting answers its invitation through the app's invitations store; the answer
 * goes to the backend replacement and is kept on the stored meeting's invitation. A status the invitation does
 * not offer is refused and changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationResponseTest : BackendTest() {
    @Test
    fun theInviteeAcceptsThenDeclinesAMeeting() {
        val graph = startSignedIn("att-speaker")
        graph.scheduleBindings.calendarEventsProvider.get().refresh("ev-coffee").blockingAwait()
        val invitations = graph.scheduleBindings.invitationsProvider.get()
        fun answer(status: String) = invitations.update("ev-coffee", "inv-bo", InvitationPut(InvitationResponseNetwork(status))).blockingAwait()
        fun sent() = server.store.get("calendar_events", "ev-coffee").getAsJsonArray("invitations")[0].asJsonObject
            .getAsJsonObject("response").get("response_status").asString
        fun stored() = Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            realm.where(SearchFilter::class.java).equalTo("_id", "inv-bo").findFirst()!!.getResponseStatus()!!.getId4()
        }

        answer("accepted")
        assertEquals("accepted" to "accepted", sent() to stored())
        answer("declined")
        assertEquals("declined" to "declined", sent() to stored())
        assertEquals(422, assertThrows(HttpException::class.java) { answer("rs-maybe") }.code())
        assertEquals("declined" to "declined", sent() to stored())
    }
}
