/*
 * Background job that syncs offerings of type JOBS through OfferingsSync, with the project's IO
 * scheduler helper applied to the returned Completable.
 */
package app.offerings.jobs

import app.common.applyIoSchedulersCompletable
import app.offerings.OfferingsSync
import app.offers.OfferingType
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

class RefreshJobOfferingsJob(private val refreshOfferingsUseCase: OfferingsSync) :
    BackgroundJob() {

    override fun createJob(): Completable {
        return refreshOfferingsUseCase.syncOfferings(OfferingType.JOBS).applyIoSchedulersCompletable()
    }
}
