/*
 * Contract for local storage of appearance contact requests: streams of all or unsynced requests,
 * a save of the server list, and a save of one local decision.
 */
package com.sylebex.data.me.contacts.appearance.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import contact.AppearanceContactRequest
import io.reactivex.Observable

interface ContactsAppearanceDiskDataSource: DiskDataSource {
  fun getAll(): Observable<out List<AppearanceContactRequest>>

  fun getAllUnsynced(): Observable<out List<AppearanceContactRequest>>

  fun save(id: String, accepted: Boolean, selected: Boolean)

  fun save(contacts: List<AppearanceContactRequest>?)
}
