/*
 * Declares the local store for connection lists, with a stream of all stored lists and a bulk
 * save.
 */
package com.sylebex.data.connection.datasource

import app.model.connection.ConnectionList
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable

interface ConnectionDiskDataSource : DiskDataSource {

	fun getAll(): Observable<out List<ConnectionList>>

	fun save(data: List<ConnectionList>)

}
