package com.sylebex.data.settings.network

import com.sylebex.data.base.network.ApiResponse
import e60.b_2
import e60.z_2
import q90.a_2
import q90.f_2
import q90.n_2
import app.settings.Settings

/**
 * Reading and saving use the same me/settings path.
 */
interface SettingsApi {
    @f_2("me/settings")
    fun get(): z_2<ApiResponse<Settings>>

    @n_2("me/settings")
    fun save(@a_2 settings: Settings): b_2
}
