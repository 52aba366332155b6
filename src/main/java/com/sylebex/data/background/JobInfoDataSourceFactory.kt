package com.sylebex.data.background

import com.sylebex.data.background.datasource.JobInfoDiskDataSource
import com.sylebex.data.background.datasource.JobInfoRealmDataSource
import com.sylebex.data.base.DiskDataSourceFactory
import io.realm.RealmConfiguration

/**
 * Builds Realm-backed job info data sources, each configured with the one RealmConfiguration given
 * to the factory.
 */
class JobInfoDataSourceFactory(
    private val realmConfiguration: RealmConfiguration
) : DiskDataSourceFactory<JobInfoDiskDataSource> {
    /**
     * The return type is narrowed to the Realm class. Each call creates a new instance.
     */
    override fun createDiskDataSource(): JobInfoRealmDataSource {
        return JobInfoRealmDataSource(realmConfiguration)
    }
}
