/*
 * Declares the Retrofit endpoints for the current user's push campaigns: getAll returns them
 * wrapped in ApiResponse as a Single.
 */
package com.sylebex.data.notification.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import notification2.OpenNotificationPut
import notification2.PushNotification
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface NotificationApi {
    @GET("me/push_campaigns")
    fun getAll(): Single<ApiResponse<List<PushNotification>>>

    /**
     * setOpen sends an OpenNotificationPut body and reports only completion or error, with no
     * response payload.
     */
    @PUT("me/push_campaigns/open")
    fun setOpen(@Body openNotification: OpenNotificationPut): Completable
}
