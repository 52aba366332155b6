/*
 * Runs three refreshes as one background job: contact requests, appearance requests and contact
 * scans. They are merged into a single Completable, which is passed through
 * applyIoSchedulersCompletable.
 */
package app.jobs4

import app.appearance.sync.AppearanceRequestSyncer
import app.common.applyIoSchedulersCompletable
import app.contacts.scan.ContactsScanUseCase
import com.sylebex.domain.background.job.BackgroundJob
import contacts.request.sync.FetchAndSyncContactRequestsUseCase
import io.reactivex.Completable

internal class RefreshAllJob(
    private val refreshAllRequestsUseCase: FetchAndSyncContactRequestsUseCase,
    private val refreshAllAppearanceRequestsUseCase: AppearanceRequestSyncer,
    private val refreshAllScansUseCase: ContactsScanUseCase,
) : BackgroundJob() {
    /**
     * mergeArray subscribes to all three sources at once, so they run concurrently. The result
     * completes only after every source completes, and the first error terminates it and disposes
     * the others.
     */
    override fun createJob(): Completable {
        // merge the three refresh jobs into one
        return Completable.mergeArray(
            refreshAllRequestsUseCase.execute(Unit),
            refreshAllAppearanceRequestsUseCase.fetchAndSyncAppearanceRequests(Unit),
            refreshAllScansUseCase.invoke(Unit),
        ).applyIoSchedulersCompletable()
    }
}
