/*
 * Stores connection lists in Realm and streams them back. A read queries every EventRealm, copies
 * the results out of Realm, maps them to UI models and drops non-public attendances. A save maps
 * each list to its data model and swaps its attendees for copies already stored. It then writes
 * them all with insertOrUpdate.
 */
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
	 * Changes each list in place so only attendances with isPublicAttendee true remain, and
	 * returns the same list so it fits a map step.
	 */
	private fun filterEmptyAttendances(data: List<ConnectionList>): List<ConnectionList> {
		data.forEach { connectionList ->
			connectionList.attendances = connectionList.attendances
				.filter { it.isPublicAttendee }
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
			attendances.forEachIndexed { index, attendee ->
				val attendeeStored = realm
					.where(Attendee::class.java)
					.equalTo("_id", attendee.id)
					.findFirst() as? Attendee

				if (attendeeStored != null) {
					attendances[index] = attendeeStored
				}
			}
		}
	}

	override fun getAll(): Observable<out List<ConnectionList>> {
		// Results that are not yet loaded or no longer valid are skipped, and copyFromRealm
		// detaches the rest before they are mapped.
		return rxRealm.observeMainThread { realm ->
			realm
				.where(EventRealm::class.java)
				.findAllAsync()
				.asFlowable()
				.toObservable()
				.filter { it.isLoaded }
				.filter { it.isValid }
				.map { realm.copyFromRealm(it).map(EventRealm::mapToUiModel) }
				.map { filterEmptyAttendances(it) }
		}
	}

	override fun save(connections: List<ConnectionList>) {
		realmConfiguration
			.let { Realm.getInstance(it) }
			.use {
				// One transaction covers the attendee lookups and the insert, and use closes the
				// instance afterwards.
				it.executeTransaction { realm ->
					connections
						.map(ConnectionList::mapToDataModel)
						.onEach { connectionList ->
							this.resolveAttendances(connectionList.attendances, realm)
						}
						.let { connectionList -> realm.insertOrUpdate(connectionList) }
				}
			}
	}

}
