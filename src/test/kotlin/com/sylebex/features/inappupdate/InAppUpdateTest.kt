package com.sylebex.features.inappupdate

import androidx.activity.ComponentActivity
import app.update.AppUpdateModule
import app.update.AppUpdateStatusProvider.AppUpdateStatus
import app.update.PlayAppUpdateStatusProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The in-app update check, built as HomeBindings builds it for home's screen, over Play Core's own fake
 * update manager (the served library's; a real one asks the Play Store, which these machines lack): with no update
 * the check starts nothing; with a flexible update it starts the update flow once the screen is created, reports the
 * finished download (home then offers a restart), and the restart completes the update.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    private fun checkOnAScreen(manager: FakeAppUpdateManager): InAppUpdateController {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val module = AppUpdateModule()
        return InAppUpdateController(screen.lifecycle, PlayAppUpdateStatusProvider(manager), module.createAppUpdateInstaller(manager, screen))
            .also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun aFlexibleUpdateIsDownloadedThenInstalledOnRestart() {
        val none = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        none.setUpdateNotAvailable()
        checkOnAScreen(none)
        assertFalse(none.isConfirmationDialogVisible)

        val manager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        val controller = checkOnAScreen(manager)
        val finished = controller.observe().test()
        assertTrue(manager.isConfirmationDialogVisible)

        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        ShadowLooper.idleMainLooper()
        assertEquals(1, finished.valueCount())
        assertTrue(finished.values().single() is AppUpdateStatus.UpdateFinishedRequireRestart)

        controller.startUpdateFlow()
        assertTrue(manager.isInstallSplashScreenVisible)
    }
}
