package app.domain.mapper

import app.common.applyIoSchedulersCompletable
import app.note.CreateUnsyncedNotesUseCase
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

class SyncAllNotesJob internal constructor(private val useCase: CreateUnsyncedNotesUseCase) : BackgroundJob() {
    /**
     * Unit is passed because syncUnsynced needs no real input, and the scheduler helper is
     * applied.
     */
    override fun createJob(): Completable = useCase.syncUnsynced(Unit).applyIoSchedulersCompletable()
}
