/*
 * Fetches connection lists over the network with one request per configured endpoint. Each
 * response becomes an EventRealm holding only entries typed as attendances. Each of those becomes
 * an Attendee carrying just its id. The EventRealm is then mapped to a UI model.
 */
package com.sylebex.data.connection.datasource

import app.model.connection.ConnectionList
import app.models2.Attendee
import app.schedule5.EventRealm
import com.sylebex.data.connection.ConnectionConfig
import com.sylebex.data.connection.entity.ConnectionListResponse
import com.sylebex.data.connection.mapper.mapToUiModel
import com.sylebex.data.connection.network.ConnectionApi
import io.reactivex.Single
import io.realm.RealmList

class ConnectionRetrofitDataSource constructor(
	private val connectionApi: ConnectionApi,
	private val connectionConfigs: Map<String, ConnectionConfig>
) : ConnectionNetworkDataSource {

	companion object {
		const val TYPE_ATTENDANCE = "attendances"
	}

	/**
	 * Runs the request on the io scheduler and sets the endpoint during mapping and again on
	 * success.
	 */
	private fun getConnectionList(connectionType: String): Single<ConnectionList> {
		return connectionApi
			.getConnections(connectionType)
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.map { apiResponse ->
				mapConnectionListResponse(
					apiResponse.data as ConnectionListResponse,
					connectionType
				)
			}
			.doOnSuccess { connectionList ->
				connectionList.endpoint = connectionType
			}
	}

	private fun mapConnectionListResponse(
		response: ConnectionListResponse,
		connectionType: String
	): ConnectionList = EventRealm().apply {
		this.endpoint = connectionType
		this.description = response.description ?: ""
		this.date = response.lastModified
		this.attendances = RealmList<Attendee>().apply {
			// A null connections list gives an empty RealmList. For example, two entries typed
			// "attendances" and one of another type give two Attendees.
			val attendanceResponses = response.attendances
				?.filter { connection -> TYPE_ATTENDANCE == connection.type }
				?.map { connection ->
					Attendee().apply {
						this._id = connection.id
					}
				}

			this.addAll(attendanceResponses ?: listOf())
		}
	}.mapToUiModel()

	/**
	 * Requests follow the order of connectionConfigs.values, and an empty map gives an empty list
	 * with no requests.
	 */
	override fun getAll(): List<Single<ConnectionList>> {
		return connectionConfigs
			.values
			.map { this.getConnectionList(it.endpoint) }
	}

}
