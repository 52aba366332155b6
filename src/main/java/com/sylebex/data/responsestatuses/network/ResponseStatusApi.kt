package com.sylebex.data.responsestatuses.network

import com.sylebex.data.base.network.ApiResponse
import e60.z_2
import label.LabelEntity
import q90.f_2

/**
 * The list arrives wrapped in ApiResponse; callers read its data field.
 */
internal interface ResponseStatusApi {

    @f_2("https://api.events.example/response_statuses")
    fun getAll(): z_2<ApiResponse<List<LabelEntity>>>

}
