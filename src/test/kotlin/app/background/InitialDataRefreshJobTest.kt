package app.background

import app.appearances.AppearanceProviderContract
import app.attendance4.AttendanceRecord
import app.invitation2.Invitation
import app.attendance3.AttendanceRepository
import app.background.jobs.InitialDataRefreshJob
import app.calendar3.CalendarEventStore
import app.conference.data.ConferenceRepository
import app.conference2.Appearance
import app.contacts.scan.ContactsScanProviderContract
import app.di.graph.AppGraph
import app.label.ColorLabel
import app.offers.Offer
import app.lists.RefreshableListOptional
import app.schedule.provider.ScheduleTrackProviderContract
import app.sync3.EventSyncRepository
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pubnub.PubNubServer
import testing.BackendTest
import java.util.concurrent.TimeUnit

/**
 * The full data download (JobKey.SyncJobKey's job), as the app's job factory makes it for the splash's download, run
 * against the backend replacement into the app's Realm. The stores that other areas have not bound yet are given as
 * stores that hold nothing, or fail where the test says so.
 */
@RunWith(RobolectricTestRunner::class)
class InitialDataRefreshJobTest : BackendTest() {
    private lateinit var graph: AppGraph

    /** A store of another area that answers each fetch with nothing, or with [failure]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> store(type: Class<T>, failure: Throwable? = null): Provider<T> = Provider {
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                Completable::class.java -> failure?.let { Completable.error(it) } ?: Completable.complete()
                Single::class.java -> failure?.let { Single.error<Any>(it) } ?: Single.just(emptyList<Any>())
                // The appearances' one page, with no link to a next one.
                Observable::class.java -> if (type == AppearanceProviderContract::class.java && method.name == "fetchAll")
                    Observable.just(RefreshableListOptional<Appearance>(null, null, null, emptyList())) else Observable.just(emptyList<Any>())
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T
    }

    @Before
    fun signIn() {
        graph = startSignedIn()
        graph.dataBindings.apply {
            scansProvider = store(ContactsScanProviderContract::class.java)
        }
        graph.scheduleBindings.apply {
            timeslotsProvider = store(ConferenceRepository::class.java)
            tracksProvider = store(ScheduleTrackProviderContract::class.java)
            calendarEventsProvider = store(CalendarEventStore::class.java)
        }
    }

    private fun runDownload(): JobResult {
        val job = graph.background.jobFactoryProvider.get().create<BackgroundJob>(InitialDataRefreshJob::class.java.name)
        // The stores' database queries run on the main thread: let its looper run while the job runs on Rx's threads.
        val result = job.toSingle().subscribeOn(Schedulers.io()).toFuture()
        val end = System.currentTimeMillis() + 30_000
        while (!result.isDone) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return result.get()
    }

    @Test
    fun theDownloadStoresTheBackendsDataAndSetsTheFlag() {
        // The sign-in starts the chat before the download (InitializationUseCase): the last messages come from its client.
        val pubNub = PubNubServer().start().apply { addToGroup("cg-event22", "channel-1") }
        graph.chat.chatControllerProvider.get().init()
        graph.chat.serviceDataSource.isInitialised().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        val result = try { runDownload() } finally {
            graph.chat.chatControllerProvider.get().dispose().blockingAwait()
            graph.chat.serviceDataSource.dispose()
            pubNub.stop()
        }

        assertTrue(result.toString(), result is JobResult.Success)
        assertTrue(graph.dataBindings.downloadSuccessPreference.value == true)
        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            assertEquals(listOf("Talk", "Workshop"), realm.where(ColorLabel::class.java).sort("label").findAll().map { it.getLabel() })
            assertEquals(listOf("job-mobile" to null, "perk-cloud" to "ap-1"),
                realm.copyFromRealm(realm.where(Offer::class.java).findAll()).map { it.id to it.getAppearance()?.id }.sortedBy { it.first })
            // The people area's requests: the connection request to the user (GraphQL), the request for the user's contact.
            assertEquals(listOf(Triple("cr-bo-ana", "pending", "att-speaker")), realm.copyFromRealm(realm.where(AttendanceRecord::class.java).findAll())
                .map { Triple(it.getId(), it.getStatus(), it.getFromAttendance()?.id) })
            assertEquals(listOf("sr-bo-ana" to "att-speaker"), realm.copyFromRealm(realm.where(Invitation::class.java).findAll()).map { it._id to it.reply?.id })
        }
    }

    @Test
    fun oneFailedRefreshFailsTheDownloadAndLeavesTheFlagUnset() {
        graph.dataBindings.scansProvider = store(ContactsScanProviderContract::class.java, IllegalStateException("scans down"))

        val result = runDownload()

        assertTrue(result.toString(), result is JobResult.Failure)
        assertFalse(graph.dataBindings.downloadSuccessPreference.value ?: false)
    }
}
