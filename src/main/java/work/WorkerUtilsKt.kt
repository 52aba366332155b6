package work

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import com.sylebex.domain.background.job.JobResult
import io.reactivex.SingleTransformer

fun RxWorker.toResultTransformer() =
        SingleTransformer<JobResult, ListenableWorker.Result> {
            app.screens.inject.F { result ->
                "Result jobs result: $result"
                if (result is JobResult.Success) {
                    ListenableWorker.Result.c()
                } else ListenableWorker.Result.a()
            }
        }
