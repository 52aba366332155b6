package app.start

import android.content.Intent
import app.di.graph.AppGraph
import app.di2.PreferenceProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.signIn

/**
 * The launcher's routing from the app's start: the splash, launched with the launcher's MAIN Intent, reads the
 * stored session and user and opens login, the first start step (the data download) or home; a link it is
 * launched with opens the link's screen (DeepLinkOpensTest).
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication() as CilabsApplication
    private val graph = app.applicationComponent as AppGraph

    @Before
    fun startFirebase() {
        // On a device Firebase's provider starts before the application; Robolectric starts no provider itself.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
    }

    private var splashScreen: ActivityController<SplashActivity>? by screen()

    /** Launches the splash as the launcher does (or with a link) and returns the Intent it starts; the splash finishes. */
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().also { splashScreen = it }.get()
        ShadowLooper.idleMainLooper()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    private fun launch(): String? = start()?.component?.className

    /** The session as the sign-in leaves it: the token stored, the user fetched from me and stored. */
    private fun signIn() {
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
    }

    @Test
    fun withoutSessionTheLauncherOpensLogin() {
        assertEquals(LoginActivity::class.java.name, launch())
    }

    @Test
    fun afterSignInTheLauncherOpensTheDataDownloadFirst() {
        signIn()
        assertEquals("att-ana", graph.start.userRepositoryProvider.get().getFirst().id)
        assertEquals(OnboardingDownloadActivity::class.java.name, launch())
    }

    @Test
    fun aSignedInUserWithItsDataOpensHome() {
        signIn()
        // The downloads before and after onboarding mark their success, as their jobs do; the user is onboarded.
        PreferenceProvider().beforeOnboardingDownloadSuccessPreference(graph.rest.preferenceDelegate).value = true
        PreferenceProvider().downloadSuccessPreference(graph.rest.preferenceDelegate).value = true
        assertEquals(HomeActivity::class.java.name, launch())
    }
}
