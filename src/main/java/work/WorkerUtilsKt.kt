/*
 * Transformer that maps a single JobResult to a WorkManager result: Success becomes success, and
 * every other result becomes failure.
 */
package work

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import com.sylebex.domain.background.job.JobResult
import io.reactivex.SingleTransformer

fun RxWorker.mapResult() =
        SingleTransformer<JobResult, ListenableWorker.Result> {
            it.map { result ->
                "Result jobs result: $result"
                // Retry is never produced, so any result other than Success ends the work as
                // failed.
                if (result is JobResult.Success) {
                    ListenableWorker.Result.success()
                } else ListenableWorker.Result.failure()
            }
        }
