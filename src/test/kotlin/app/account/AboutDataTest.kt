package app.account

import app.about2.AboutItem
import com.google.gson.Gson
import com.sylebex.data.about.AboutDataConverter
import com.sylebex.data.about.AboutDataMapper
import com.sylebex.data.about.AboutDataSourceProvider
import com.sylebex.data.about.AboutFirebaseRemoteDataSource
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 13: the about items come from the remote config's aboutItems JSON. */
class AboutDataTest {
    @Test
    fun aboutItemsAreReadFromRemoteConfig() {
        val config = fake<RemoteConfig>("getAboutItems" to { _ -> """{"data":[{"title":"FAQ","url":"https://faq"}]}""" })
        val provider = AboutDataSourceProvider(AboutFirebaseRemoteDataSource(config, AboutDataConverter(Gson())), AboutDataMapper())

        assertEquals(listOf(AboutItem("FAQ", "https://faq")), provider.get().blockingGet())
    }
}
