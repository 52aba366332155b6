package com.sylebex.data.connection.entity

import l40.SerializedName

/**
 * The mapper keeps only entries whose type is "attendances".
 */
data class ConnectionResponse constructor(
	@SerializedName("id")
	val id: String,

	@SerializedName("type")
	val type: String
)
