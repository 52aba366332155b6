package app.schedule

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.account.fake
import app.analytics.FirebaseAnalyticTracker
import app.calendar.CalendarEvent
import app.calendar3.CalendarEventStore
import app.conference.data.ConferenceRepository
import app.data.source.FetchAndSaveTimeslotsUseCase
import app.di.graph.AppGraph
import com.sylebex.application.CilabsApplication
import javax.inject.Provider
import app.schedule.provider.ScheduleTrackProviderContract
import app.schedule.track.ScheduleTrackRefresher
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import app.milatec.MilaTecScheduleFragment
import app.schedule.recommended.RecommendedScheduleScreen
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.milatec.MilaTecScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity
import android.content.Intent
import ui.search.schedule.SearchScheduleItemFragment
import config.RemoteConfig
import discovery2.DiscoveryItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import schedule.ScheduleTrack

/**
 * Jobs 3 to 5 and 12 (job 6: MyMeetingsTest): the schedule screens open from their intents, the app's graph injects them, and their
 * presenters refresh the stores and title the screen. The timeslot, track and meeting stores have no disk
 * source in the build yet (Realm), so the graph (all talks) or the presenters get them as fakes here.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleScreensTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val refreshed = mutableListOf<String>()

    private val trackStore = fake<ScheduleTrackProviderContract>(
        "fetchAll" to { refreshed += "tracks"; Single.just(emptyList<ScheduleTrack>()) },
        "saveAll" to { null })
    private val tracks = ScheduleTrackRefresher(trackStore)

    private val tracker = fake<FirebaseAnalyticTracker>("logCustomScreen" to { null })

    @Before
    fun firebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
    }

    private fun idle() = repeat(20) { Thread.sleep(10); ShadowLooper.idleMainLooper() }

    private val timeslots = fake<ConferenceRepository>(
        "getAll" to { Observable.just(emptyList<ScheduleTimeslot>()) },
        "findAllRecommended" to { Observable.just(emptyList<ScheduleTimeslot>()) },
        "fetchAll" to { refreshed += "timeslots"; Single.just(emptyList<ScheduleTimeslot>()) },
        "save" to { null },
        "fetchAllDiscovery" to { Single.just(emptyList<DiscoveryItem>()) },
        "saveDiscovery" to { null })

    @Test
    fun allTalksOpensTitledAndRefreshesTracksThenTimeslots() {
        val graph = (context as CilabsApplication).applicationComponent as AppGraph
        graph.scheduleBindings.timeslotsProvider = Provider { timeslots }
        graph.scheduleBindings.tracksProvider = Provider { trackStore }
        val screen = Robolectric.buildActivity(FullScheduleActivity::class.java, FullScheduleActivity.createIntent(context)).setup().get()
        idle()

        assertEquals("All talks", screen.findViewById<Toolbar>(R.id.toolBar).title)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tabLayout).visibility)
        assertEquals(listOf("tracks", "timeslots"), refreshed)
    }

    @Test
    fun recommendedOpensUnderItsRemoteTitle() {
        val controller = Robolectric.buildActivity(RecommendedScheduleActivity::class.java, RecommendedScheduleActivity.createIntent(context))
        controller.get().setPresenterFactory {
            RecommendedScheduleScreen().apply {
                scheduleTimeslotProviderContract = timeslots
                refreshAllScheduleTimeslotUseCase = FetchAndSaveTimeslotsUseCase(timeslots)
                refreshAllScheduleTrackUseCase = tracks
                remoteConfigController = fake<RemoteConfig>("getRecommendedTitle" to { "For you" })
                firebaseAnalyticTracker = tracker
            }
        }
        val screen = controller.setup().get()
        idle()

        assertEquals("For you", screen.findViewById<Toolbar>(R.id.toolBar).title)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(listOf("tracks", "timeslots"), refreshed)
    }

    @Test
    fun nowAndNextOpensUnderItsTitle() {
        val controller = Robolectric.buildActivity(MilaTecScheduleActivity::class.java, MilaTecScheduleActivity.createIntent(context))
        controller.get().setPresenterFactory {
            MilaTecScheduleFragment().apply {
                scheduleTimeslotProviderContract = timeslots
                refreshAllScheduleTimeslotUseCase = FetchAndSaveTimeslotsUseCase(timeslots)
                refreshAllScheduleTrackUseCase = tracks
                firebaseAnalyticTracker = tracker
            }
        }
        val screen = controller.setup().get()
        idle()

        assertEquals(context.getString(R.string.schedule_now_next_talks), screen.findViewById<Toolbar>(R.id.toolBar).title)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(listOf("tracks", "timeslots"), refreshed)
    }

    @Test
    fun pickingAScheduleItemListsOnlyPublicMeetings() {
        val meetings = fake<CalendarEventStore>(
            "getAllPublicAvailable" to { refreshed += "public"; Observable.just(emptyList<CalendarEvent>()) },
            "refresh" to { refreshed += "meetings"; Completable.complete() })
        val controller = Robolectric.buildActivity(SearchScheduleItemActivity::class.java, Intent(context, SearchScheduleItemActivity::class.java))
        controller.get().setPresenterFactory {
            SearchScheduleItemFragment().apply {
                calendarEventProviderContract = meetings
                refreshAllScheduleTrackUseCase = tracks
            }
        }
        val screen = controller.setup().get()
        idle()

        assertEquals(context.getString(R.string.activity_search_schedule_item), screen.findViewById<Toolbar>(R.id.toolBar).title)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(setOf("public", "tracks", "meetings"), refreshed.toSet())
    }
}
