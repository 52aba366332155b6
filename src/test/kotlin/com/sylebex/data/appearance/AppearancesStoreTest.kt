/*
 * Runs the appearances refresh use case against the store from the signed-in graph, then reads the
 * store back. The refresh runs on Rx's io thread while this thread keeps turning the main looper,
 * where the stores' queries run. The result is then read through getAll and getPageData.
 */
package com.sylebex.data.appearance

import app.conference2.Appearance
import app.di.chat.RefreshAllAppearancesUseCase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/** The exhibitors' store as the app binds it, filled by the data download's appearances step from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AppearancesStoreTest : BackendTest() {
    private val graph = startSignedIn()

    @Test
    fun theDownloadsAppearancesStepKeepsTheExhibitorsWithTheirPagesValidators() {
        val store = graph.dataBindings.appearancesProvider.get()

        val refresh = RefreshAllAppearancesUseCase(store).refresh(Unit).subscribeOn(Schedulers.io()).toSingleDefault(Unit).toFuture()
        // The 30-second limit turns a refresh that never finishes into a failed check instead of a
        // hung test.
        val end = System.currentTimeMillis() + 30_000
        while (!refresh.isDone) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // get() rethrows any error that the refresh ended with.
        refresh.get()

        val stored = mutableListOf<List<Appearance>>()
        // The subscription receives the stored list once the main looper runs; only the last
        // emission is checked, and it must hold exactly one appearance.
        val subscription = store.getAll().subscribe { stored += it }
        ShadowLooper.idleMainLooper()
        subscription.dispose()
        val beta = stored.last().single()
        assertEquals(listOf("ap-1", "Beta Labs", "Hall A, stand 12", "https://booth.example/beta", "Startup"),
            listOf(beta.id, beta.company?.name, beta.standNumberInfo, beta.boothUrl, beta.trackType?.name))
        // The page's validators as the backend sent them, for the next download's conditional request.
        val page = store.getPageData(0)!!
        // The stored ETag must be a quoted value and the Last-Modified date must end in GMT, as
        // HTTP date headers do.
        assertTrue(page.ifNoneMatch, page.ifNoneMatch!!.startsWith("\""))
        assertTrue(page.ifModifiedSince, page.ifModifiedSince!!.endsWith("GMT"))
    }
}
