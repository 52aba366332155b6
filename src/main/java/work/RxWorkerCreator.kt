/*
 * Contract for building an RxWorker from a context and WorkManager parameters.
 */
package work

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters

interface RxWorkerCreator {
    fun create(context: Context, workerParameters: WorkerParameters): RxWorker
}
