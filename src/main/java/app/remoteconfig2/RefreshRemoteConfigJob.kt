/*
 * Background job whose work is one remote config refresh, passed through
 * applyIoSchedulersCompletable before it is returned.
 */
package app.remoteconfig2

import app.common.applyIoSchedulersCompletable
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

class RefreshRemoteConfigJob(private val refreshRemoteConfigUseCase: RemoteConfigRefresher) : BackgroundJob() {


    override fun createJob(): Completable {
        val completable = refreshRemoteConfigUseCase.execute(Unit).doOnComplete { }

        return completable.applyIoSchedulersCompletable()
    }

}
