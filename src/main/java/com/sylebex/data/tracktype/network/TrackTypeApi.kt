package com.sylebex.data.tracktype.network

import com.sylebex.data.base.network.ApiResponse
import e60.z_2
import profile.ColorTag
import q90.f_2

internal interface TrackTypeApi {

    @f_2("tracks")
    fun getTrackTypes(): z_2<ApiResponse<List<ColorTag>>>
}
