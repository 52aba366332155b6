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
}
