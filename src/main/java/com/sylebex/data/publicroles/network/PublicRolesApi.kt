/*
 * Retrofit endpoint: a GET of public_roles emits one ApiResponse holding a list of Realm role
 * records.
 */
package com.sylebex.data.publicroles.network

import com.sylebex.data.base.network.ApiResponse
import app.data.model2.PublicRoleRealm
import io.reactivex.Single
import retrofit2.http.GET

interface PublicRolesApi {

    @GET("public_roles")
    fun getPublicRoles(): Single<ApiResponse<List<PublicRoleRealm>>>
}
