package app.search.inject

import androidx.lifecycle.LifecycleObserver
import app.search2.AttendanceCategory
import io.reactivex.Observable

interface SearchContract: LifecycleObserver {
    /**
     * State arrives as a stream, while the search context is read on demand and may be null.
     */
    fun observeState(): Observable<SearchResultState>
    fun currentSearchContext(): AttendanceCategory?

    /** The state stream under the name that the search screen's presenter reads. */
    fun actions(): Observable<SearchResultState> = observeState()

    /** The text of the search that runs now, or null while none is typed. */
    fun getActiveQuery(): String? = null
}
