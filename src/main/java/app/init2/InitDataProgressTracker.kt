/*
 * Turns the events from a shared ProgressSubject into a progress stream that starts at zero and
 * never goes down; publish pushes new values into that same subject.
 */
package app.init2

import io.reactivex.Observable

class InitDataProgressTracker(
    private val progressSubject: ProgressSubject
) {

    /**
     * scan keeps the highest value seen so far and distinctUntilChanged drops repeats, so
     * publishing 0.5 and then 0.3 emits 0 and 0.5 and nothing more.
     */
    fun progressStream(vararg params: Any): Observable<InitDataProgress> {
        return progressSubject
            .observable()
            .startWith(InitDataProgress(0f))
            .scan(::higherProgress)
            .distinctUntilChanged()
    }

    fun publish(progress: InitDataProgress) {
        progressSubject.publish(progress)
    }

    private fun higherProgress(
        prev: InitDataProgress,
        cur: InitDataProgress
    ) = if (cur.progress > prev.progress) cur else prev

    data class InitDataProgress(val progress: Float)

}
