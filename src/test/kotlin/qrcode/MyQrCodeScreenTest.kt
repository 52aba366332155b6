/*
 * Opens the QR tabs the way home's scan button does and checks the my-code tab. The user is
 * refreshed on an IO thread first, and the main looper is idled while the test waits. The tabs
 * activity is then built from the intent that the scan handler started. Polling stops when the
 * full name appears or after 20 seconds.
 */
package qrcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylebex.ui.feature.qrscan.QrScanActivity
import app.userflow.CurrentUserHolder
import com.cilabs.conf.ces.R
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * My QR code, the second tab of the QR tabs that home's scan button opens, injected through
 * the app's graph: the signed-in user's name and code (GET me, kept by the user store) are shown.
 */
@RunWith(RobolectricTestRunner::class)
class MyQrCodeScreenTest : BackendTest() {
    private var screen: ActivityController<QrScanActivity>? by screen()

    @Test
    fun theTabShowsTheSignedInUsersNameAndCode() {
        val graph = startSignedIn()
        // The refresh runs on the IO scheduler and is turned into a future, so the test thread can
        // wait on it.
        val signedIn = CurrentUserHolder(graph.start.userRepositoryProvider.get()).refresh(Unit).subscribeOn(Schedulers.io()).toSingleDefault(Unit).toFuture()
        // Idling inside the loop lets main-thread work posted by the refresh run while the test
        // waits.
        while (!signedIn.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // get() rethrows any failure of the refresh.
        signedIn.get()

        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        graph.deepLinks.scanButtonHandler(home).onItemClick(View(home), 0, 0)
        // nextStartedActivity is the intent that the scan handler started from home.
        val tabs = Robolectric.buildActivity(QrScanActivity::class.java, shadowOf(home).nextStartedActivity).also { screen = it }.setup().get()
        // single() fails unless exactly one my-code fragment was added.
        val myCode = tabs.supportFragmentManager.fragments.filterIsInstance<MyQrCodeFragment>().single().requireView()
        val name = myCode.findViewById<TextView>(R.id.myQrCodeFullName)
        val end = System.currentTimeMillis() + 20_000
        while (name.text.toString() != "Ana Silva") {
            // check throws IllegalStateException "timed out" once 20 seconds have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val code = myCode.findViewById<ImageView>(R.id.myQrCodeImage)
        assertEquals(View.VISIBLE, code.visibility)
        assertNotNull(code.drawable)
    }
}
