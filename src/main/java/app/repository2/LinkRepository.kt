package app.repository2

import jobinfo.JobRecord
import io.reactivex.Observable

/**
 * The saved status records of background jobs, looked up by job tag; getLatest is null when none
 * was saved.
 */
interface LinkRepository {
    fun save(link: JobRecord)
    fun getLatest(connectionId: String): JobRecord?
    fun clear()
    fun getAll(connectionIds: List<String>): Observable<out List<JobRecord>>
}
