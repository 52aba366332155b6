/*
 * Describes local storage of contact requests: observing pending ones and answered-but-unsynced
 * ones, replacing stored requests with a list, and recording one request's answer.
 */
package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import contacts.request.model.ContactRequest
import io.reactivex.Observable

interface ContactsRequestDiskDataSource : DiskDataSource {

    fun getAllUnsynced(): Observable<out List<ContactRequest>>

    fun getAll(): Observable<out List<ContactRequest>>

    fun save(list: List<ContactRequest>?)

    fun save(id: String, value: Boolean, state: Boolean)
}
