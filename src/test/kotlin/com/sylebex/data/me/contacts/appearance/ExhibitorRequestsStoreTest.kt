package com.sylebex.data.me.contacts.appearance

import app.appearance.sync.AppearanceRequestSyncer
import app.appearance.sync.PendingAppearanceRequestSyncer
import app.di.graph.AppGraph
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest
import testing.signIn
import testing.startAppGraph

/**
 * The exhibitors' requests for the user's contact, in the store the app binds, through the data download's step
 * (fetch, keep, push the answers not yet sent) against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorRequestsStoreTest : BackendTest() {
    private val backend get() = server
    private lateinit var graph: AppGraph

    @Before
    fun signIn() {
        graph = startAppGraph()
        graph.signIn(backend, "att-ana")
    }

    /** Runs [work] on Rx's threads while the main looper (where the store's queries run) turns. */
    private fun run(work: Completable) {
        val done = work.subscribeOn(Schedulers.io()).toSingleDefault(Unit).toFuture()
        val end = System.currentTimeMillis() + 30_000
        while (!done.isDone) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        done.get()
    }

    @Test
    fun anAnswerGivenOfflineSurvivesTheNextDownloadAndIsSentByIt() {
        val store = graph.dataBindings.appearanceRequestsProvider.get()
        val step = AppearanceRequestSyncer(store, PendingAppearanceRequestSyncer(store))
        run(step.fetchAndSyncAppearanceRequests(Unit))

        // Accepted on the phone while offline: kept as not sent.
        store.save("sa-1", true, false)
        run(step.fetchAndSyncAppearanceRequests(Unit))

        // The server, which still had no answer, now has the acceptance; nothing is left to send.
        val request = backend.store.get("scans_appearances", "sa-1")
        assertNotNull(request.get("accepted_at").takeUnless { it.isJsonNull })
        assertNull(request.get("rejected_at").takeUnless { it.isJsonNull })
        val unsynced = store.getAllUnsynced().subscribeOn(Schedulers.io()).firstOrError().toFuture()
        while (!unsynced.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(emptyList<Any>(), unsynced.get())
    }
}
