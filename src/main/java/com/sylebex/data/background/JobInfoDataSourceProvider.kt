package com.sylebex.data.background

import com.sylebex.data.background.datasource.JobInfoDiskDataSource
import com.sylebex.data.base.DiskDataSourceFactory
import models.Optional
import io.reactivex.Observable
import io.reactivex.Single
import jobinfo.JobRecord
import app.repository2.LinkRepository

/**
 * Exposes job records as a LinkRepository by forwarding every call to one disk data source. That
 * source is created by the factory only when first used.
 */
class JobInfoDataSourceProvider(
    private val dataSourceFactory: DiskDataSourceFactory<JobInfoDiskDataSource>
) : LinkRepository {
    /**
     * The factory runs once, on the first access. Every later method call shares that same
     * instance.
     */
    private val diskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    override fun clear() {
        diskDataSource.clear()
    }

    fun get(jobId: String): Single<Optional<JobRecord>> = diskDataSource.get(jobId)

    override fun getAll(jobIds: List<String>): Observable<out List<JobRecord>> {
        return diskDataSource.getAll(jobIds)
    }

    override fun save(jobInfo: JobRecord) {
        diskDataSource.save(jobInfo)
    }

    override fun getLatest(jobId: String): JobRecord? {
        return diskDataSource.getLatest(jobId)
    }
}
