/*
 * Retrofit declaration that POSTs a body with a single "uuid" field to the absolute auth URL;
 * Completable signals only success or failure.
 */
package com.sylebex.data.webapp.network

import io.reactivex.Completable
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

interface WebAppApi {

    @POST("https://wslogin.event-platform.example/auth")
    fun login(@Body body: WebAppLogin): Completable

    /**
     * Gson serializes the private field under the name "uuid".
     */
    data class WebAppLogin(@SerializedName("uuid") private val uuid: String? = null)
}
