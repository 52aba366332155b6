/*
 * Stores offerings in Realm as Offer objects and maps them to and from Offering. Reads are built
 * inside RxRealm.observeMainThread from Realm results turned into Observables, so a new mapped
 * list is emitted whenever the results emit, skipping results that are not loaded or are invalid.
 * saveAll runs synchronously in a single transaction: it deletes stale offers within the given
 * scope, then upserts the new list, linking each offer to an Exhibitor already stored.
 * markAsResponded sets flags in an asynchronous transaction and turns its callbacks into a
 * Completable.
 */
package com.sylebex.data.offerings.datasource

import app.models.Exhibitor
import app.offering.model.Offering
import com.sylebex.data.offerings.mapper.mapToDataModel
import com.sylebex.data.offerings.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import models.Identifiable
import app.offers.Offer
import app.offers.OfferingType

class OfferingsRealmDataSource(
        private val realmConfiguration: RealmConfiguration
) : OfferingsDiskDataSource {

    /**
     * Built lazily from the configuration on first access.
     */
    private val rxRealm: RxRealm by lazy {
        RxRealm(realmConfiguration)
    }

    override fun getAll(offeringType: OfferingType): Observable<List<Offering>> {
        // copyFromRealm detaches the offers before mapping, so the emitted list does not hold
        // managed objects.
        return rxRealm.observeMainThread { realm -> with(realm) {
            where(Offer::class.java)
                    .equalTo("eventType", offeringType.eventType)
                    .findAll()
                    .asFlowable()
                    .toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
                    .map { copyFromRealm(it).map { offer: Offer -> offer.mapToUiModel() } }
        } }
    }

    /**
     * Unlike getAll, this queries asynchronously and maps the managed results without copying
     * them, so the isLoaded filter drops the first emission, which arrives before the query has
     * loaded.
     */
    override fun getByAppearanceId(appearanceId: String): Observable<out List<Offering>> {
        return rxRealm.observeMainThread { realm -> with(realm) {
            where(Offer::class.java)
                    .equalTo("appearance._id", appearanceId)
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
                    .map { it.map { offer: Offer -> offer.mapToUiModel() } }
        } }
    }

    override fun markAsResponded(perksId: List<String>): Completable {
        return rxRealm.completeMainThread { realm -> with(realm) {
            // The transaction starts only on subscription; its success callback completes the
            // emitter and its error callback forwards the Throwable.
            Completable.create { emitter ->
                executeTransactionAsync({ db ->
                    db.where(Offer::class.java)
                            .`in`("_id", perksId.toTypedArray())
                            .findAll()
                            .forEach {
                                it.setAlreadyResponded(true)
                            }
                }, { emitter.onComplete() }, { emitter.onError(it) })
            }
        } }
    }

    private fun Realm.resolveAppearance(offer: Offer) {
        // An offer with no appearance id, or whose exhibitor is not stored yet, keeps the
        // appearance produced by mapping.
        val appearanceId = offer.getAppearance()?.id ?: return
        val exhibitorFromRealm = where(Exhibitor::class.java)
                .equalTo("_id", appearanceId)
                .findFirst()
                ?: return
        // Points the offer at the managed Exhibitor, so the saved offer refers to the stored row.
        offer.setAppearance(exhibitorFromRealm)
    }

    override fun saveAll(offerings: List<Offering>, appearanceId: String?, offeringType: OfferingType?) {
        val ids = Identifiable.ids(offerings)
        // use closes this Realm instance once the transaction returns.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                // Remove stored offers that are no longer part of the given list
                db.where(Offer::class.java)
                        .apply {
                            // Scoping by type makes saving one offering type leave offers of other
                            // types untouched.
                            if (offeringType != null) {
                                equalTo("eventType", offeringType.eventType)
                            }
                        }
                        .apply {
                            // An empty list adds no id exclusion, so every offer in the scope is
                            // deleted.
                            if (ids.isNotEmpty()) {
                                not().`in`("_id", ids)
                            }
                        }
                        .apply {
                            // From fetchByAppearanceId, the type is null and the appearance id is
                            // set, so only that appearance's offers missing from the new list are
                            // removed; if both scopes are null and the list is empty, every stored
                            // offer goes.
                            if (!appearanceId.isNullOrEmpty()) {
                                equalTo("appearance._id", appearanceId)
                            }
                        }
                        .findAll()
                        .deleteAllFromRealm()

                // The upsert runs after the prune in the same transaction, so the store ends up
                // holding exactly the new list within the scope.
                offerings.map { it.mapToDataModel() }
                        .onEach { db.resolveAppearance(it) }
                        .let { db.copyToRealmOrUpdate(it) }

            }
        }
    }
}
