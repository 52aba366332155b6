/*
 * Fetches public roles over the network. It subscribes on the IO scheduler and maps each item in
 * the response's data list to a UI model.
 */
package com.sylebex.data.publicroles.datasource

import app.ui.model.PublicRole
import com.sylebex.data.publicroles.mapper.mapToUiModel
import com.sylebex.data.publicroles.network.PublicRolesApi
import io.reactivex.Single
import app.schedulers.Schedulers

internal class PublicRolesRetrofitDataSource(
    private val publicRolesApi: PublicRolesApi
) : PublicRolesNetworkDataSource {

    override fun getAll(): Single<List<PublicRole>> = publicRolesApi.getPublicRoles()
            .subscribeOn(Schedulers.io())
            .map { publicRolesResponse -> publicRolesResponse.data.map { it.mapToUiModel() } }
}
