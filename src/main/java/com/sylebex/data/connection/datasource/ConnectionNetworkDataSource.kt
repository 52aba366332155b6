/*
 * Declares the remote source, which returns one Single per connection list so each list can be
 * fetched separately.
 */
package com.sylebex.data.connection.datasource

import app.model.connection.ConnectionList
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single

interface ConnectionNetworkDataSource : NetworkDataSource {

	fun getAll(): List<Single<ConnectionList>>

}
