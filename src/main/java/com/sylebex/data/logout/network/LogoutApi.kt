/*
 * Declares the POST to me/logout with the token body, and its reply is typed as Unit.
 */
package com.sylebex.data.logout.network

import com.sylebex.data.logout.model.LogoutPost
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutApi {

    @POST(value = "me/logout")
    fun logout(
        @Body params: LogoutPost
    ): Single<Unit>
}
