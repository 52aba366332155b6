package com.sylebex.data.connection.datasource

import app.model.connection.ConnectionList
import app.models2.Attendee
import app.schedule5.EventRealm
import com.sylebex.data.connection.mapper.mapToDataModel
import com.sylebex.data.connection.mapper.mapToUiModel
import com.sylebex.data.realm.RxRealm
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration

class ConnectionRealmDataSource constructor(
	private val realmConfiguration: RealmConfiguration
) : ConnectionDiskDataSource {

	private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

	/**
	 * Mutates each list in place, keeping only public attendees, and returns the same input list.
	 */
	private fun filterEmptyAttendances(data: List<ConnectionList>): List<ConnectionList> {
		data.forEach { connectionList ->
			connectionList.attendances = connectionList.attendances
				.filter { it.isPublicAttendee() }
				.toMutableList()
		}

		return data
	}

	// Replaces each attendance with the copy already stored in the realm, if there is one
	private fun resolveAttendances(
		attendances: MutableList<Attendee>?,
		realm: Realm
	) {
		if (!attendances.isNullOrEmpty()) {
			// Lookup is by _id; an attendee with no stored match keeps the copy built from the
			// response.
			attendances.forEachIndexed { index, attendee ->
				val attendeeStored = realm
					.u1(Attendee::class.java)
					.t("_id", attendee.getId())
					.x() as? Attendee

				if (attendeeStored != null) {
					// Replaced by index, so list order and size stay unchanged.
					attendances[index] = attendeeStored
				}
			}
		}
	}

	override fun getAll(): Observable<out List<ConnectionList>> {
		return rxRealm.observeMainThread { realm ->
			realm
				.u1(EventRealm::class.java)
				.w()
				.p()
				.U()
				.h0 { it.isLoaded }
				.h0 { it.i() }
				.D0 { realm.l0(it).map(EventRealm::mapToUiModel) }
				.D0 { filterEmptyAttendances(it) }
		}
	}

	override fun save(connections: List<ConnectionList>) {
		realmConfiguration
			.let { Realm.W0(it) }
			.use {
				app.screens.inject.Q0 { realm ->
					connections
						.map(ConnectionList::mapToDataModel)
						.onEach { connectionList ->
							this.resolveAttendances(connectionList.attendances, realm)
						}
						.let { connectionList -> realm.n1(connectionList) }
				}
			}
	}

}
