package work

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import com.sylebex.domain.background.job.JobResult
import e60.e0_2

fun RxWorker.toResultTransformer() =
        e0_2<JobResult, ListenableWorker.Result> {
            app.screens.inject.F { result ->
                "Result jobs result: $result"
                if (result is JobResult.Success) {
                    ListenableWorker.Result.c()
                } else ListenableWorker.Result.a()
            }
        }
