package testing

import app.di.graph.AppGraph
import com.sylebex.domain.background.job.BackgroundJob
import com.sylebex.domain.background.job.JobResult
import io.reactivex.Single

/** Subscribes to [single] and runs the main looper (where the stores' database work runs) until it answers or [timeoutMs] passes. */
fun <T> awaitSingle(single: Single<T>, timeoutMs: Long = 10_000): T {
    var result: Result<T>? = null
    val running = single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    awaitMainLooper(timeoutMs) { result != null }
    running.dispose()
    return checkNotNull(result) { "timed out" }.getOrThrow()
}

/** Runs the background job named [type] as the app's worker makes it from its name, the main looper turning. */
fun AppGraph.runJob(type: String): JobResult = awaitSingle(background.jobFactoryProvider.get().create<BackgroundJob>(type).toSingle())
