/*
 * Declares the Retrofit endpoints for the me resource: fetching and saving the profile, uploading
 * an avatar, saving topic lists, phone and code verification, timeslot contacts, and adding or
 * removing social authentications. Each call returns a cold RxJava type, so no request is sent
 * until something subscribes. No scheduler is set here, so callers decide which thread runs the
 * call.
 */
package com.sylebex.data.user.network

import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.data.base.network.ApiResponse

import contacts.Contact

import io.reactivex.Single

import model.Attendee
import model.EditUserPut

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

import okhttp3.MultipartBody

interface MeApi {

    @GET("me")
    fun get(): Single<ApiResponse<Attendee>>

    /**
     * Three methods PUT to the same me path and differ only in body type, so Gson sends just the
     * fields that each body class declares.
     */
    @PUT("me")
    fun save(@Body body: EditUserPut): Single<ApiResponse<Attendee>>

    @Multipart
    @POST("me/avatar")
    fun saveImage(
            @Part part: MultipartBody.Part
    ): Single<ApiResponse<model.EditUserWrapper>>

    /*
    * Used to save conference topics
    * */
    @PUT("me")
    fun saveSeekingTopics(
        @Body body: EditUserSeekingTopicsPut
    ): Single<ApiResponse<model.Attendee>>

    @PUT("me")
    fun saveOfferingTopics(
            @Body body: EditUserOfferingTopicsPut
    ): Single<ApiResponse<model.Attendee>>

    /**
     * Unlike most calls here, the two verification endpoints return their response type directly,
     * without the ApiResponse wrapper.
     */
    @PUT("me/people/verify_phone_number")
    fun verifyPhoneNumber(@Body body: VerifyPhoneNumberPut): Single<model.VerifyPhoneNumberResponse>

    @PUT("me/people/verify_pin_code")
    fun verifyPinCode(@Body body: VerifyCodePut): Single<model.VerifyPhoneNumberResponse>

    /**
     * The userType string fills the path segment after timeslots, and Retrofit URL-encodes it by
     * default.
     */
    @GET("me/timeslots/{path}")
    fun getMyTimeslotsDiscovery(
        @Path("path") userType: String
    ): Single<ApiResponse<List<Contact>>>

    @POST("me/social_authentications")
    fun saveSocialNetwork(
        @Body body: OmniHash
    ): Single<ApiResponse<model.SocialAuthentication>>

    /**
     * Completable carries no response body; it only signals success or error.
     */
    @DELETE("me/social_authentications/{id}")
    fun removeSocialNetwork(
        @Path("id") id: String
    ): io.reactivex.Completable

}
