/*
 * Remote source for event formats, where getAll delivers the whole list as one result.
 */
package com.sylebex.data.eventformat.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import app.event.EventFormat
import io.reactivex.Single

interface EventFormatNetworkDataSource : NetworkDataSource {
    fun getAll(): Single<List<EventFormat>>
}
