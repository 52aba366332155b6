/*
 * Local store for one search config: read the first stored one, or replace it.
 */
package com.sylebex.data.search.config.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.search.config.SearchConfig

interface SearchConfigDiskDataSource : DiskDataSource {

    fun getFirst(): SearchConfig?

    fun save(searchConfig: SearchConfig?)
}
