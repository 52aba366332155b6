/*
 * Declares the local store for offerings, extending DiskDataSource with reads by type and by
 * appearance, a bulk save, and marking offerings as responded by id.
 */
package com.sylebex.data.offerings.datasource

import app.offering.model.Offering
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import app.offers.OfferingType

interface OfferingsDiskDataSource : DiskDataSource {

    fun getAll(offeringType: OfferingType): Observable<List<Offering>>

    fun markAsResponded(perksId: List<String>): Completable

    /**
     * appearanceId and offeringType are both optional scopes; the Realm implementation uses
     * whichever are non-null to limit which stored offers it deletes.
     */
    fun saveAll(perks: List<Offering>, appearanceId: String?, offeringType: OfferingType?)

    fun getByAppearanceId(appearanceId: String): Observable<out List<Offering>>
}
