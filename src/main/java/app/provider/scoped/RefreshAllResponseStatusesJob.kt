/*
 * Background job that, when its Completable is built, calls execute(Unit) on the injected
 * repository and passes the result through applyIoSchedulersCompletable.
 */
package app.provider.scoped

import app.common.applyIoSchedulersCompletable
import app.di.profile2.ResponseStatusesRepository
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

class RefreshAllResponseStatusesJob(
    private val refreshAllResponseStatusesUseCase: ResponseStatusesRepository
) : BackgroundJob() {

    override fun createJob(): Completable {
        return refreshAllResponseStatusesUseCase
            .execute(Unit)
            .applyIoSchedulersCompletable()
    }
}
