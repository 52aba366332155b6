/*
 * Wraps the event format refresh use case as a background job.
 */
package app.di.profile

import app.common.applyIoSchedulersCompletable
import app.event.format.RefreshEventFormatsUseCase
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

class RefreshEventFormatsJob(private val refreshEventFormatsUseCase: RefreshEventFormatsUseCase) : BackgroundJob() {

    /**
     * The job's work is the use case's Completable with IO schedulers applied. The use case takes
     * no input, so Unit is passed.
     */
    override fun createJob(): Completable {
        return refreshEventFormatsUseCase
            .execute(Unit)
            .applyIoSchedulersCompletable()
    }
}
