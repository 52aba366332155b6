/*
 * Each method accepts a concrete job-info class and returns it typed as the interface it
 * implements. This lets callers depend only on the interface.
 */
package com.sylebex.data.background

import com.sylebex.data.background.datasource.JobInfoDiskDataSource
import com.sylebex.data.base.DiskDataSourceFactory
import app.repository2.LinkRepository

interface JobInfoDataModule {

    fun bindjobInfoDataSourceFactory(provider: JobInfoDataSourceFactory):
        DiskDataSourceFactory<JobInfoDiskDataSource>

    fun bindJobInfoDataSourceProvider(provider: JobInfoDataSourceProvider): LinkRepository
}
