/*
 * Sets out the disk side for public roles: a stream of the stored roles and a way to store a list.
 */
package com.sylebex.data.publicroles.datasource

import app.ui.model.PublicRole
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable

internal interface PublicRolesDiskDataSource : DiskDataSource {
    fun getAll(): Observable<List<PublicRole>>
    fun save(publicRoles: List<PublicRole>)
}
