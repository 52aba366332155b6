/*
 * Declares the disk-side contract for job records: saving, one-shot and synchronous lookups by id,
 * observing several ids, and clearing all.
 */
package com.sylebex.data.background.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import jobinfo.JobRecord
import models.Optional

interface JobInfoDiskDataSource : DiskDataSource {
    fun save(jobInfo: JobRecord)
    fun get(jobId: String): Single<Optional<JobRecord>>
    fun getLatest(jobId: String): JobRecord?
    fun getAll(jobIds: List<String>): Observable<out List<JobRecord>>
    fun clear()
}
