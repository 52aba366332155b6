package com.sylebex.data.publicroles.network

import com.sylebex.data.base.network.ApiResponse
import app.data.model2.PublicRoleRealm
import e60.z_2
import q90.f_2

interface PublicRolesApi {

    /**
     * The list elements are the Realm data class itself, so callers convert them with mapToUiModel
     * before the UI uses them.
     */
    @f_2("public_roles")
    fun getPublicRoles(): z_2<ApiResponse<List<PublicRoleRealm>>>
}
