/*
 * Gson shape of one connection list response. Every field may be null, and the JSON key
 * connections fills attendances.
 */
package com.sylebex.data.connection.entity

import java.util.Date
import com.google.gson.annotations.SerializedName

data class ConnectionListResponse constructor(
	@SerializedName("description")
	val description: String?,

	@SerializedName("connections")
	val attendances: List<ConnectionResponse>?,

	@SerializedName("last_modified")
	val lastModified: Date?
)
