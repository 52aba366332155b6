package com.sylebex.data.connection.datasource

import app.model.connection.ConnectionList
import com.sylebex.data.base.datasource.DiskDataSource
import e60.s

/**
 * Local store of connection lists; save writes what getAll later reads.
 */
interface ConnectionDiskDataSource : DiskDataSource {

	fun getAll(): s<out List<ConnectionList>>

	fun save(data: List<ConnectionList>)

}
