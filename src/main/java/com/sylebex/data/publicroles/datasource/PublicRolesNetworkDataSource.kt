/*
 * Sets out the network side for public roles: one fetch that emits the whole list once.
 */
package com.sylebex.data.publicroles.datasource

import app.ui.model.PublicRole
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single

internal interface PublicRolesNetworkDataSource : NetworkDataSource {
    fun getAll(): Single<out List<PublicRole>>
}
