/*
 * Declares the Retrofit calls for the user's scans, with paths relative to the configured base
 * URL.
 */
package com.sylebex.data.me.contacts.scans.network

import com.sylebex.data.base.network.ApiResponse
import com.sylebex.data.me.contacts.scans.entity.ScannedContactPost
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import scan.ScanRecord

interface ContactsScanApi {
    /**
     * Returns the whole scan list wrapped in ApiResponse.
     */
    @GET("me/scans")
    fun getAll(): Single<ApiResponse<List<ScanRecord>>>

    @POST("me/scans")
    fun post(@Body scannedContactPost: ScannedContactPost): Single<ApiResponse<ScanRecord>>

    /**
     * Sends no body and carries no response data, so callers see only completion or error.
     */
    @POST("me/scans/email")
    fun postEmail(): Completable
}
