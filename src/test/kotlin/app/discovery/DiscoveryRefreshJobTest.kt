package app.discovery

import app.injection.sync.RefreshDiscoverJob
import app.models2.Attendee
import com.sylebex.data.discovery.datasource.DiscoveryRealmDataSource
import com.sylebex.domain.background.job.JobResult
import discovery2.DiscoveryList
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.runJob
import testing.awaitMainLooper

/**
 * The discovery refresh job, as the app's worker makes it from its name: each tab's list (people by
 * remote config's paths, companies) is fetched and kept in the database with its contacts, a person
 * not stored yet gets a placeholder attendance, and the lists read back by their path, each contact as itself with
 * its names.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryRefreshJobTest : BackendTest() {
    @Test
    fun theJobStoresEachTabsList() {
        val graph = startSignedIn()
        addAttendee("att-cy", "Cy")
        addAttendee("att-di", "Di")

        val result = graph.runJob(RefreshDiscoverJob::class.java.name)
        assertTrue(result.toString(), result is JobResult.Success)

        val config = graph.realm.realmConfigurationProvider.get()
        val lists = mutableListOf<List<DiscoveryList>>()
        val reading = DiscoveryRealmDataSource(config).getByPathLike("me/attendances/*").subscribe { lists += it }
        awaitMain { lists.isNotEmpty() }
        reading.dispose()
        val people = lists.last().sortedBy { it.path }
        assertEquals(listOf("me/attendances/featured", "me/attendances/personalised"), people.map { it.path })
        assertEquals(listOf("att-speaker", "att-cy", "att-di"), people[1].items.map { it.id })
        assertEquals(listOf("Bo Keane", "Cy Keane", "Di Keane"), people[1].items.map { "${it.firstName} ${it.lastName}" })
        Realm.getInstance(config).use { realm ->
            assertEquals(listOf("ap-1"), realm.copyFromRealm(realm.where(contacts.ContactList::class.java)
                .equalTo("path", "me/appearances/popular").findFirst()!!).items.map { it.contactId })
            val placeholder = realm.where(Attendee::class.java).equalTo("_id", "att-speaker").findFirst()!!
            assertEquals("Bo", placeholder.person!!.firstName)
        }
    }

    /** Another attendee on the backend, as the seed's speaker under [id] and [firstName]. */
    private fun addAttendee(id: String, firstName: String) = server.store.insert("attendees", server.store.get("attendees", "att-speaker").deepCopy().apply {
        addProperty("id", id)
        getAsJsonObject("person").apply { addProperty("id", "p-$id"); addProperty("first_name", firstName) }
    })

    /** Runs the main looper until the condition holds, while the IO threads do their calls. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(5_000, idleAfter = true, condition = condition)
}
