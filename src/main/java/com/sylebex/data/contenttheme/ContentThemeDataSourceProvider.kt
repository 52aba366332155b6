/*
 * Routes repository calls by purpose: fresh data comes from the network source, the backup copy
 * from the fallback source, and cached reads and writes go to the disk source.
 */
package com.sylebex.data.contenttheme

import app.content.ContentTheme
import app.repository3.Repository
import com.sylebex.data.contenttheme.datasource.ContentThemeDiskDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeFallbackDataSource
import com.sylebex.data.contenttheme.datasource.ContentThemeNetworkDataSource

class ContentThemeDataSourceProvider(
        private var diskDataSource: ContentThemeDiskDataSource,
        private var networkDataSource: ContentThemeNetworkDataSource,
        private var fallbackDataSource: ContentThemeFallbackDataSource
) : Repository {
    /**
     * Reaches the network only; nothing here saves the result, so a caller must pass it to saveAll
     * to cache it.
     */
    override fun fetchAll() = networkDataSource.getAll()

    override fun fetchAllFallback() = fallbackDataSource.getAll()

    override fun getAll() = diskDataSource.getAll()

    /**
     * Passes the whole list to disk in one call.
     */
    override fun saveAll(items: List<ContentTheme>) = diskDataSource.save(items)

}
