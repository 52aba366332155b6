/*
 * Network source that emits the raw IndexSet, which may be null.
 */
package com.sylebex.data.search.config.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single
import app.index.IndexSet

interface SearchConfigNetworkDataSource : NetworkDataSource {

    fun fetch(): Single<IndexSet?>
}
