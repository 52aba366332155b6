/*
 * Drives an offerings screen by exposing a list state and one-off redeem outcomes. loadOfferings
 * starts a sync for the given offering type and separately subscribes to the fetched offerings,
 * writing every emitted list into uiState. redeemOffering sends a redeem request and reports
 * success or failure as an Effect through effects. The redeeming flag is set when that request is
 * subscribed and cleared by either outcome, so only one redeem runs at a time.
 */
package offerings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import logging.Logger
import app.offering.model.Offering
import app.offers.OfferingType
import app.offerings.OfferingsFetcher
import app.offerings.OfferingsSync
import app.offerings.PerkRedeemer

class OfferingsViewModel(
    private val observeOfferingsUseCase: OfferingsFetcher,
    private val offeringRedeemUseCase: PerkRedeemer,
    private val refreshOfferingsUseCase: OfferingsSync,

    ) : RxViewModel() {

    /**
     * Read-only view of uiStateLive. The getter has no backing field, so it reads the field
     * declared below on each access.
     */
    val uiState
        get() = uiStateLive as LiveData<UiState>
    private val uiStateLive = MutableLiveData<UiState>()

    val effects
        get() = effectsLive as LiveData<Effect>
    private val effectsLive = SingleLiveEvent<Effect>()

    /**
     * True from the subscription of a redeem request until it succeeds or fails.
     */
    private var redeeming = false

    fun redeemOffering(offering: Offering) {
        // The call does nothing when the offering's URL is null or empty, or while a redeem is in
        // progress.
        if (!offering.url.isNullOrEmpty() && !redeeming) {
            // redeeming only becomes true once this request is subscribed, and it is reset by
            // showRedeemError or showRedeemSuccess.
            offeringRedeemUseCase.redeemPerk(
                PerkRedeemer.RedeemParam(
                    offering.title!!,
                    offering.id,
                    offering.url
                )
            )
                .subscribeDefault(
                    onSubscribe = { setRedeeming(true) },
                    onError = ::handleOfferingRedeemError,
                    onComplete = ::handleOfferingRedeemSuccess
                )
        }
    }

    /**
     * The sync and the fetch are independent subscriptions. Only a sync error is logged and its
     * completion is ignored, while each list the fetch emits replaces uiState.
     */
    fun loadOfferings(offeringType: OfferingType) {
        refreshOfferingsUseCase.syncOfferings(offeringType)
            .subscribeDefault(onError = OfferingsErrorLogger, onComplete = NoOpAction)
        observeOfferingsUseCase.fetchOfferings(offeringType)
            .subscribeDefault(
                onError = ::handleObserveOfferingsError,
                onNext = ::handleObserveOfferingsSuccess
            )
    }

    private fun handleOfferingRedeemError(error: Throwable) = showRedeemError(error)

    private fun handleOfferingRedeemSuccess() = showRedeemSuccess()

    private fun handleObserveOfferingsError(error: Throwable) = logOfferingsError(error)

    private fun handleObserveOfferingsSuccess(offerings: List<Offering>) =
        showOfferings(offerings)

    private fun setRedeeming(working: Boolean) {
        redeeming = working
    }

    private fun logOfferingsError(error: Throwable) {
        Logger.logError(error, "Loading offerings data failed")
    }

    private fun showOfferings(offerings: List<Offering>) {
        uiStateLive.value = UiState(offerings)
    }

    /**
     * Clears the flag first so that a later redeemOffering call can proceed after a failure.
     */
    private fun showRedeemError(error: Throwable) {
        redeeming = false
        effectsLive.value = Effect.ShowApiError(error)
    }

    private fun showRedeemSuccess() {
        redeeming = false
        effectsLive.value = Effect.RedeemSuccess
    }

    /**
     * Falls back to an empty string when the error has no localized message, so the log text never
     * reads "null".
     */
    private object OfferingsErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            val msg = error.localizedMessage ?: ""
            Logger.logError(error, "On offerings error: $msg")
        }
    }

    /**
     * Completion callback for the sync, which has no UI effect of its own.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    data class UiState(
        val offerings: List<Offering>
    )

    /**
     * One-off redeem outcomes, delivered through effects instead of uiState.
     */
    sealed class Effect {
        object RedeemSuccess : Effect()

        data class ShowApiError(val throwable: Throwable) : Effect()
    }
}
