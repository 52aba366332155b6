/*
 * Emits one progress resource per timer tick and publishes a percentage to the progress subject
 * for each item. The tick period comes from remote config, and each tick's count picks a resource
 * by modulo over the provider's list. The stream stops once more than 80 seconds have elapsed and
 * the cycle is back at the first resource.
 */
package app.progress

import app.init2.InitDataProgressTracker
import app.init2.ProgressSubject
import config.RemoteConfig
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import app.ui.util.secondsToMillis as toMillis

class ProgressAnimator(

        private val remoteConfigController: RemoteConfig,
        private val initDataProgressSubject: ProgressSubject,
        progressResourceFactory: ProgressResourceProvider) {

    private val progressResources = progressResourceFactory.getProgressResources()

    private fun getItemToDisplay2(elapsedIntervals: Long): ProgressResourceProvider.ProgressResource {
        val resourceIndex = indexFor(elapsedIntervals)

        // With 8 resources, index 0 gives 100/9 ≈ 11.1 and index 7 gives 800/9 ≈ 88.9, so the
        // published value never reaches 100.
        val progress: Float = (resourceIndex + 1) * 100F / (progressResources.size+1)
        initDataProgressSubject.publish(InitDataProgressTracker.InitDataProgress(progress))
        return progressResources[resourceIndex]
    }

    private fun shouldGetNextItem2(elapsedIntervals: Long, loopDuration: Long): Boolean {
        // Elapsed time is estimated from the tick count times the period, not read from a clock.
        val elapsedTime = elapsedIntervals * loopDuration
        val currentResourceIndex = indexFor(elapsedIntervals)
        // After 80 seconds, stop once the resources wrap back to the first one
        return elapsedTime <= 80000L || currentResourceIndex != 0
    }


    fun createItemStream(vararg params: Any): Observable<out ProgressResourceProvider.ProgressResource> {

        val loopDuration =
                toMillis(remoteConfigController.loadingAnimationDuration)

        // An initial delay of 0 makes the first item appear at once, on tick 0.
        return Observable.interval(0, loopDuration, TimeUnit.MILLISECONDS)
                .takeWhile({ t -> shouldGetNextItem2(t, loopDuration) })
                .map({ t -> getItemToDisplay2(t) })

    }

    private fun indexFor(l: Long) = (l % progressResources.size).toInt()

}
