package com.sylebex.data.location.network

import com.sylebex.data.base.network.ApiResponse
import e60.z_2
import app.connection.entity.ConnectionEntity
import q90.f_2

/**
 * Returns every location as ConnectionEntity rows, the type the location mappers convert from.
 */
interface LocationApi {

    @f_2(value = "locations")
    fun getAll(): z_2<ApiResponse<List<ConnectionEntity>>>
}
