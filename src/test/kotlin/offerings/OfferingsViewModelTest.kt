package offerings

import android.app.Application
import android.os.Looper
import app.account.fake
import app.di.session.ProfileRepository
import app.model.user.User
import app.offering.model.Offering
import app.offerings.OfferingsFetcher
import app.offerings.OfferingsSync
import app.offerings.PerkRedeemer
import app.offers.OfferingType
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 16: perks are synced and listed by type, and redeeming one posts to its url. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferingsViewModelTest {
    private val perk = Offering("perk-1", "Cloud credits", "Free credits", "https://perks.example/redeem/perk-1",
        false, null, null, "perk", true, null)
    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val repository = fake<OfferingsRepository>(
        "fetchAll" to { args -> calls += "fetch:${args[0]}"; Single.just(listOf(perk)) },
        "saveAll" to { args -> calls += "save:${args[0]}:${(args[1] as List<*>).size}" },
        "getAll" to { args -> calls += "get:${args[0]}"; Observable.just(listOf(perk)) },
        "redeem" to { args -> calls += "redeem:${args[0]}:${Gson().toJson(args[1])}"; Completable.complete() },
    )
    private val user = User("att-ana", "p-ana", "QR-ANA", null, 1, emptyList(), emptyList(), true, null, null, null, null)
    private val model = OfferingsViewModel(OfferingsFetcher(repository),
        PerkRedeemer(fake<ProfileRepository>("getFirst" to { user }), repository), OfferingsSync(repository))

    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun listsSyncedPerksAndRedeemsOne() {
        model.effects.observeForever { }
        model.loadOfferings(OfferingType.PERKS)
        idleUntil { model.uiState.value != null && calls.size >= 3 }
        assertEquals(listOf(perk), model.uiState.value!!.offerings)
        assertEquals(setOf("fetch:PERKS", "save:PERKS:1", "get:PERKS"), calls.toSet())

        model.redeemOffering(perk)
        idleUntil { model.effects.value != null }
        assertEquals(OfferingsViewModel.Effect.RedeemSuccess, model.effects.value)
        assertEquals("redeem:https://perks.example/redeem/perk-1:" +
            """{"company_name":"Cloud credits","event_ids":["perk-1"],"gdpr_consent":true}""", calls.last())
    }
}
