package com.sylebex.data.connection.datasource

import app.model.connection.ConnectionList
import com.sylebex.data.base.datasource.NetworkDataSource
import e60.z_2

interface ConnectionNetworkDataSource : NetworkDataSource {

	/**
	 * One element per configured connection type, each fetched independently.
	 */
	fun getAll(): List<z_2<ConnectionList>>

}
