/*
 * Runs the login view model end to end through the real Retrofit authentication stack, with fakes
 * and counters for everything else. These are a token storage, a job scheduler that records the
 * simple names of started job classes, an attendance store, a chat initializer and a session
 * disposable. signIn observes the events, submits the e-mail form and pumps the main looper until
 * LoginCompleted or a 10-second deadline. The two tests then read the counters after a successful
 * and after a rejected attempt.
 */
package app.account

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.analytics.FirebaseAnalyticTracker
import app.analytics2.AnalyticsLogger
import app.background.jobs.AuthTokenJob
import app.di.chat2.AttendanceSyncUseCase
import app.di.session.ProfileRepository
import app.features.init.IsCesBuildUseCase
import app.features.init.LoginViewModel
import app.features.init.LoginViewModel.LoginEvent
import app.jobs.JobScheduler
import app.jobs3.AllDataRefreshJob
import app.jobs3.CalendarEventsRefreshJob
import app.jobs3.ChatBlocksRefreshJob
import app.jobs3.ChatChannelsRefreshJob
import app.jobs3.DiscoverRefreshJob
import app.jobs3.DrawerDataRefreshJob
import app.jobs3.JobOfferingsRefreshJob
import app.jobs3.LocationsRefreshJob
import app.jobs3.NotificationsRefreshJob
import app.jobs3.PerkOfferingsRefreshJob
import app.jobs3.ResponseStatusesRefreshJob
import app.jobs3.UiComponentsRefreshJob
import app.mapping2.UserMapper
import app.model.user.User
import app.refresh.PeriodicalRefreshWorker
import app.storage.StringStorage
import com.sylebex.data.authentication.AuthenticationDataSourceFactory
import com.sylebex.data.authentication.AuthenticationDataSourceProvider
import com.sylebex.data.authentication.network.AuthenticationApi
import com.sylebex.data.network.InterceptorsModule
import com.sylebex.data.network.rest.RestNetworkModule
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.features.chat.ChatControllerContract
import com.sylebex.features.chat.usecase.InitializationUseCase
import config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Observable
import login.LoginUseCase
import login.MagicLinkUseCase
import login.MagicLinkWithEmailUseCase
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository2.ConnectionRepository
import retrofit2.converter.gson.GsonConverterFactory
import testing.BackendTest

/**
 * Sign-in with e-mail and booking reference, as the booking-reference screen's view model
 * runs it: the credentials go to the backend replacement (POST token), the session's token is
 * stored, the user's attendance is saved, the chat starts and the periodic refreshes start;
 * wrong credentials report the error and clear what the attempt stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest : BackendTest() {
    /**
     * One token storage is shared by the authentication source, AuthTokenJob and every refresh
     * job, so all of them read whatever the sign-in saved.
     */
    private val token = object : StringStorage {
        // Starts empty; the failure test expects it to be empty again after the attempt.
        var value = ""
        override fun get() = value
        override fun save(value: String) { this.value = value }
    }
    /**
     * Each startJobs call appends names, so repeats can appear; the success test counts distinct
     * names.
     */
    private val started = mutableListOf<String>()
    private val savedAttendances = mutableListOf<Any?>()
    private var chatStarts = 0
    /**
     * Incremented inside the disposable's Completable, which may run off the test thread; the
     * failure test polls it instead of reading it once.
     */
    private var disposals = 0

    private fun viewModel(): LoginViewModel {
        val interceptors = InterceptorsModule()
        val rest = RestNetworkModule()
        val retrofit = rest.provideAuthRetrofit(interceptors.provideRestApiDynamicBaseUrlInterceptor(),
            GsonConverterFactory.create(), rest.provideRxJavaCallAdapterFactory(), OkHttpClient())
        val auth = AuthenticationDataSourceProvider(AuthenticationDataSourceFactory(retrofit.create(AuthenticationApi::class.java), token))
        // The profile fake answers refresh with completion and get with this one user, which
        // AttendanceSyncUseCase maps and passes to the attendance store's save.
        val user = User("u1", "p1", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        val profile = fake<ProfileRepository>("refresh" to { _ -> Completable.complete() }, "get" to { _ -> Observable.just(user) })
        val scheduler = object : JobScheduler {
            // Records every class passed in one call by its simple name; cancelAll does nothing.
            override fun startJobs(vararg jobClasses: Class<out BackgroundJob>) { jobClasses.forEach { started += it.simpleName } }
            override fun cancelAll() = Unit
        }
        // Twelve refresh jobs, all built on the same recording scheduler and token storage.
        val periodic = PeriodicalRefreshWorker(CalendarEventsRefreshJob(scheduler, token), ChatBlocksRefreshJob(scheduler, token),
            AllDataRefreshJob(scheduler, token), DiscoverRefreshJob(scheduler, token), DrawerDataRefreshJob(scheduler, token),
            ChatChannelsRefreshJob(scheduler, token), LocationsRefreshJob(scheduler, token), NotificationsRefreshJob(scheduler, token),
            ResponseStatusesRefreshJob(scheduler, token), PerkOfferingsRefreshJob(scheduler, token), JobOfferingsRefreshJob(scheduler, token),
            UiComponentsRefreshJob(scheduler, token))
        // Each collaborator built with fake fails the attempt with "unexpected call" for any
        // method not listed, so these names are the only calls the sign-in path may make. The
        // remote config gives empty ticket URL and title and true for magic-link login.
        return LoginViewModel(
            fake<FirebaseAnalyticTracker>("logScreenViewOpened" to { _ -> Unit }, "logLoginManual" to { _ -> Unit }),
            InitializationUseCase(fake<ChatControllerContract>("init" to { _ -> chatStarts++; Unit }), AuthTokenJob(scheduler, token)),
            LoginUseCase(auth, profile),
            MagicLinkUseCase(auth),
            AttendanceSyncUseCase(fake<ConnectionRepository>("save" to { args -> savedAttendances += args[0]; Unit }), profile, UserMapper()),
            object : SessionDisposable { override fun dispose() = Completable.fromAction { disposals++ } },
            fake<RemoteConfig>("getTicketPurchaseUrl" to { _ -> "" }, "getTicketPurchaseTitle" to { _ -> "" },
                "getLoginWithMagicLink" to { _ -> true }),
            periodic,
            RuntimeEnvironment.getApplication().resources,
            fake<AnalyticsLogger>("logTaggedInteraction" to { _ -> Unit }),
            IsCesBuildUseCase(),
            MagicLinkWithEmailUseCase(auth),
        )
    }

    /** Signs in with the e-mail form and returns the events up to the end of the attempt. */
    private fun signIn(email: String, bookingReference: String): List<LoginEvent> {
        val events = mutableListOf<LoginEvent>()
        viewModel().apply {
            // Collects every event in order, including those before LoginCompleted, so the test
            // can compare the whole sequence.
            this.events.observeForever { events += it }
            // useEmailLogin = true selects the e-mail and booking-reference form rather than the
            // magic link.
            initialize(useEmailLogin = true)
            onLoginClicked(email, bookingReference)
        }
        val deadline = System.currentTimeMillis() + 10_000
        // Stops once LoginCompleted is among the events; on reaching the deadline it returns
        // whatever has arrived.
        while (events.none { it == LoginEvent.LoginCompleted } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events
    }

    @Test
    fun bookingReferenceSignInStoresTheSessionAndLeadsOn() {
        // Exactly these two events, in this order: no loading or error events are expected in the
        // list.
        assertEquals(listOf(LoginEvent.NavigateHome, LoginEvent.LoginCompleted), signIn("ana@example.org", "ANA-1234"))
        assertTrue(token.value.isNotEmpty())
        assertEquals(1, savedAttendances.size)
        assertEquals(1, chatStarts)
        // With a session, the signed-in data download and the twelve periodic refreshes start.
        assertTrue("InitialDataRefreshJob" in started)
        // toSet drops repeated starts, so 13 is the number of distinct job classes started.
        assertEquals(13, started.toSet().size)
        // The names recorded are those of the job classes the scheduler is asked to start, such as
        // RefreshAllCalendarEventsJob, not those of the wrappers passed to
        // PeriodicalRefreshWorker.
        assertTrue("RefreshAllCalendarEventsJob" in started)
    }

    @Test
    fun wrongBookingReferenceReportsTheErrorAndClearsTheAttempt() {
        val events = signIn("ana@example.org", "WRONG-1")
        assertTrue(events.any { it is LoginEvent.ShowError })
        assertTrue(LoginEvent.LoginFailed in events)
        assertEquals("", token.value)
        // The view model does not await the session's disposal: it runs on its own thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls without idling the looper, because the disposal is not waiting on the main thread;
        // on reaching the deadline the assertion below reports the count.
        while (disposals == 0 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(1, disposals)
        // A rejected attempt starts neither the chat nor any job.
        assertEquals(0, chatStarts)
        assertEquals(emptyList<String>(), started)
    }
}
