/*
 * Declares local storage for scanned contacts: reactive streams of accepted and pending contacts,
 * a one-shot lookup by attendance id, a blocking existence check, and saves of one contact or a
 * list.
 */
package com.sylebex.data.me.contacts.scans.datasource

import app.contacts.model.Contact
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

interface ContactsScanDiskDataSource : DiskDataSource {

    fun getAll(): Observable<out List<Contact>>

    fun getAllPending(): Observable<out List<Contact>>

    fun getOptional(attendanceId: String): Single<Optional<Contact>>

    fun isExists(id: String): Boolean

    fun save(contact: Contact)

    fun save(contacts: List<Contact>)
}
