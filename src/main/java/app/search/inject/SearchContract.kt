package app.search.inject

import androidx.lifecycle.l_2
import app.search2.AttendanceCategory
import e60.s

interface SearchContract: l_2 {
    /**
     * State arrives as a stream, while the search context is read on demand and may be null.
     */
    fun observeState(): s<SearchResultState>
    fun currentSearchContext(): AttendanceCategory?
}
