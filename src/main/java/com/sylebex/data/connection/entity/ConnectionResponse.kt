/*
 * Gson shape of a single connection entry, holding its id and type.
 */
package com.sylebex.data.connection.entity

import com.google.gson.annotations.SerializedName

data class ConnectionResponse constructor(
	@SerializedName("id")
	val id: String,

	@SerializedName("type")
	val type: String
)
