package app.account

import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.awaitMainLooper

/**
 * The user store (`UserRealmDataSource` under the app's user repository): the user's country is stored as the
 * conference's countries were stored, whatever the copy that comes with the user holds.
 */
@RunWith(RobolectricTestRunner::class)
class UserStoreTest : BackendTest() {
    @Test
    fun aStoredUsersCountryIsTheStoredCountry() {
        val graph = startSignedIn()
        val countries = graph.catalog.countriesProvider.get().refresh().toSingleDefault(true).subscribeOn(Schedulers.io()).toFuture()
        awaitMainLooper(5_000) { countries.isDone }
        countries.get()
        server.store.update("countries", server.store.get("countries", "c-pt"), JsonObject().apply { addProperty("name", "Portuguese Republic") })
        val users = graph.start.userRepositoryProvider.get()
        users.refresh().blockingAwait()

        val country = users.getFirst().person!!.country!!
        assertEquals(listOf("c-pt", "Portugal", "PT", "+351", 1), listOf(country.id, country.name, country.alpha2Code, country.callingCode, country.position))
    }
}
