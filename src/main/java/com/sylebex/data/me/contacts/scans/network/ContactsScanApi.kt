package com.sylebex.data.me.contacts.scans.network

import com.sylebex.data.base.network.ApiResponse
import com.sylebex.data.me.contacts.scans.entity.ScannedContactPost
import e60.b_2
import e60.z_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import scan.ScanRecord

interface ContactsScanApi {
    @GET("me/scans")
    fun getAll(): z_2<ApiResponse<List<ScanRecord>>>

    /**
     * Both post and update in the data source call this endpoint.
     */
    @POST("me/scans")
    fun post(@Body scannedContactPost: ScannedContactPost): z_2<ApiResponse<ScanRecord>>

    /**
     * Takes no body and returns only completion or an error.
     */
    @POST("me/scans/email")
    fun postEmail(): b_2
}
