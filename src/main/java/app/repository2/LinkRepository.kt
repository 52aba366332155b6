package app.repository2

import app.job.JobRecord
import io.reactivex.Observable

/**
 * Each method accepts null where its signature allows it: a null record in save, a null id in
 * getLatest.
 */
interface LinkRepository {
    fun save(link: JobRecord?)
    fun getLatest(connectionId: String?): JobRecord?
    fun clear()
    fun getAll(connectionIds: List<String>): Observable<List<JobRecord>>
}
