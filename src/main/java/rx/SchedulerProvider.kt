package rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The schedulers that the search list's presenter hands its results over with: the main thread, where
 * its view is updated.
 */
object SchedulerProvider {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
