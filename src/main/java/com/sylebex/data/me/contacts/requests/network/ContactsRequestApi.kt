/*
 * Declares the Retrofit endpoints for incoming scan requests: listing them, and accepting or
 * rejecting one by id.
 */
package com.sylebex.data.me.contacts.requests.network

import com.sylebex.data.base.network.ApiResponse
import app.invitation2.Invitation
import app.invitation2.ScanRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ContactsRequestApi {

    @GET("me/scan_requests")
    fun getAll(): Single<ApiResponse<List<Invitation>>>

    /**
     * The id fills the {id} path segment and the ScanRequest goes as the body; Completable reports
     * only success or failure, so no response body is read.
     */
    @PUT("me/scan_requests/{id}/accept")
    fun accept(@Path("id") id: String, @Body request: ScanRequest): Completable

    @PUT("me/scan_requests/{id}/reject")
    fun reject(@Path("id") id: String, @Body request: ScanRequest): Completable
}
