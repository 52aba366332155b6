package com.sylebex.data.logout.network

import com.sylebex.data.logout.model.LogoutPost
import e60.z_2
import q90.a_2
import q90.o_2

/**
 * The reply type is Unit, so no response content reaches the caller.
 */
interface LogoutApi {

    @o_2(value = "me/logout")
    fun logout(
        @a_2 params: LogoutPost
    ): z_2<Unit>
}
