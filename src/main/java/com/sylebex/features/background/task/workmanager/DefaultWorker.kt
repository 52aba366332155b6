/*
 * WorkManager worker that runs the single BackgroundJob named by the "JOB_CLASS_NAME" input
 * string. It builds the job with JobFactory and turns the job's Single into a worker Result
 * through mapResult. Factory lets an RxWorkerCreator build the worker with these dependencies.
 */
package com.sylebex.features.background.task.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.sylebex.data.session.SessionController
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Single
import app.job.factory.JobFactory
import work.RxWorkerCreator
import work.mapResult

class DefaultWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val jobFactory: JobFactory,
    private val sessionController: SessionController
) : RxWorker(appContext, workerParameters) {

    override fun createWork(): Single<ListenableWorker.Result> {
        val job = inputData.getString("JOB_CLASS_NAME")

        // A null or empty name throws IllegalStateException rather than returning a failure
        // Result.
        if (job != null && job.isNotEmpty()) {
            try {
                return jobFactory.create<BackgroundJob>(job).toSingle().compose(mapResult())
            } catch (e: ClassCastException) {
                throw IllegalStateException("$job is not a subclass of abstract Job class")
            }

        } else throw IllegalStateException("Worker cannot start with no job defined.")
    }

    class Factory(
        private val jobFactory: JobFactory,
        private val sessionController: SessionController
    ) : RxWorkerCreator {
        override fun create(appContext: Context, workerParameters: WorkerParameters): RxWorker =
            DefaultWorker(appContext, workerParameters, jobFactory, sessionController)
    }
}
