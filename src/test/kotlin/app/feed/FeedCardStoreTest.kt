package app.feed

import app.di.graph.AppGraph
import com.sylebex.application.CilabsApplication
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A feed card with its embedded avatars and action, written and read back through the app's Realm, its mediator and the card proxies. */
@RunWith(RobolectricTestRunner::class)
class FeedCardStoreTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph

    @Test
    fun aCardKeepsItsEmbeddedAvatarsAndActionAndIsReplacedByItsPath() {
        Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            val avatars = RealmList(TitledImageCard("Ana", "Speaker", "a.png"), TitledImageCard("Ben", "Host", "b.png"))
            realm.executeTransaction {
                it.insertOrUpdate(CardWithAvatars("home.", "Old", "", "", null, RealmList(), null, null, 0))
                // The same path (the primary key) again replaces the row, with its embedded objects.
                it.insertOrUpdate(CardWithAvatars("home.", "Talk", "Hall A", "Soon", "Live", avatars, "Join", CardAction("talk", "42", "open"), 3))
            }

            val stored = realm.where(CardWithAvatars::class.java).equalTo("path", "home.").findAll()
            assertEquals(1, stored.size)
            val card = realm.copyFromRealm(stored).single()
            assertEquals("Talk", card.readTitle())
            assertEquals(3, card.readPosition())
            assertEquals(listOf("Ana" to "a.png", "Ben" to "b.png"), card.readAvatars().map { it.readTitle() to it.readImage() })
            assertEquals(Triple("talk", "42", "open"), card.readAction()!!.let { Triple(it.readView(), it.readValue(), it.readType()) })
        }
    }
}
