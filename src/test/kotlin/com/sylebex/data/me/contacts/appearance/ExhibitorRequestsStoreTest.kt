package com.sylebex.data.me.contacts.appearance

import app.di.graph.AppGraph
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * The requests for the user's contact after a scan, an exhibitor's (me/scans_appearances) or an attendee's
 * (me/scan_requests): the periodic refresh that the splash schedules (RefreshAllJob, made by the app's job factory as its
 * worker makes it) fetches them into the stores the app binds and pushes the answers not yet sent.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorRequestsStoreTest : BackendTest() {
    private lateinit var graph: AppGraph

    @Before
    fun signIn() {
        graph = startSignedIn()
    }

    /** Runs the app's periodic refresh on Rx's threads while the main looper (where the stores' queries run) turns. */
    private fun refresh() {
        val job = graph.background.jobFactoryProvider.get().create<BackgroundJob>("app.jobs4.RefreshAllJob")
        val done = job.toSingle().subscribeOn(Schedulers.io()).toFuture()
        val end = System.currentTimeMillis() + 30_000
        while (!done.isDone) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(done.get().toString(), done.get() is JobResult.Success)
    }

    @Test
    fun anAnswerGivenOfflineSurvivesTheNextDownloadAndIsSentByIt() {
        val store = graph.dataBindings.appearanceRequestsProvider.get()
        refresh()

        // Accepted on the phone while offline: kept as not sent.
        store.save("sa-1", true, false)
        refresh()

        // The server, which still had no answer, now has the acceptance; nothing is left to send.
        val request = server.store.get("scans_appearances", "sa-1")
        assertNotNull(request.get("accepted_at").takeUnless { it.isJsonNull })
        assertNull(request.get("rejected_at").takeUnless { it.isJsonNull })
        val unsynced = store.getAllUnsynced().subscribeOn(Schedulers.io()).firstOrError().toFuture()
        while (!unsynced.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(emptyList<Any>(), unsynced.get())
    }

    /** An attendee's request, rejected while offline, is sent as a rejection (PUT me/scan_requests/{id}/reject) by the next refresh. */
    @Test
    fun aRejectionGivenOfflineIsSentByTheNextRefresh() {
        refresh()
        graph.dataBindings.contactRequestsProvider.get().save("sr-bo-ana", false, false)
        refresh()

        val request = server.store.get("scan_requests", "sr-bo-ana")
        assertNotNull(request.get("rejected_at").takeUnless { it.isJsonNull })
        assertNull(request.get("accepted_at").takeUnless { it.isJsonNull })
    }
}
