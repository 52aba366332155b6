package com.sylebex.data.user.network

import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.data.base.network.ApiResponse

import contacts.Contact

import e60.z_2

import model.Attendee
import model.EditUserPut

import q90.a_2
import q90.b_2
import q90.f_2
import q90.l_2
import q90.o_2
import q90.p_2
import q90.q_2
import q90.s

import r80.y_2

interface MeApi {

    @f_2("me")
    fun get(): z_2<ApiResponse<Attendee>>

    @p_2("me")
    fun save(@a_2 body: EditUserPut): z_2<ApiResponse<Attendee>>

    @l_2
    @o_2("me/avatar")
    fun saveImage(
            @q_2 part: y_2.c_2
    ): z_2<ApiResponse<model.EditUserWrapper>>

    /*
    * Used to save conference topics
    * */
    @p_2("me")
    fun saveSeekingTopics(
        @a_2 body: EditUserSeekingTopicsPut
    ): z_2<ApiResponse<model.Attendee>>

    /**
     * This has the same path and annotation as save and saveSeekingTopics. Only the body class
     * differs, and each body holds only its own topic list.
     */
    @p_2("me")
    fun saveOfferingTopics(
            @a_2 body: EditUserOfferingTopicsPut
    ): z_2<ApiResponse<model.Attendee>>

    /**
     * Both phone steps decode into the same response class rather than ApiResponse.
     */
    @p_2("me/people/verify_phone_number")
    fun verifyPhoneNumber(@a_2 body: VerifyPhoneNumberPut): z_2<model.VerifyPhoneNumberResponse>

    @p_2("me/people/verify_pin_code")
    fun verifyPinCode(@a_2 body: VerifyCodePut): z_2<model.VerifyPhoneNumberResponse>

    /**
     * userType fills the {path} segment of the URL.
     */
    @f_2("me/timeslots/{path}")
    fun getMyTimeslotsDiscovery(
        @s("path") userType: String
    ): z_2<ApiResponse<List<Contact>>>

    @o_2("me/social_authentications")
    fun saveSocialNetwork(
        @a_2 body: OmniHash
    ): z_2<ApiResponse<model.SocialAuthentication>>

    @b_2("me/social_authentications/{id}")
    fun removeSocialNetwork(
        @s("id") id: String
    ): e60.b_2

}
