/*
 * Network side of user data: each call returns an RxJava Single or Completable, covering fetching
 * the user, editing profile fields, offering and seeking topics, linking or unlinking a social
 * network, uploading an image and phone verification. Request bodies are passed in as typed
 * objects, so callers build the payload before subscribing.
 */
package com.sylebex.data.user.datasource

import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.data.base.datasource.NetworkDataSource
import com.sylebex.data.user.network.EditUserOfferingTopicsPut
import com.sylebex.data.user.network.EditUserSeekingTopicsPut
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import app.model.user.SocialAuthentication
import app.model.user.User
import okhttp3.MultipartBody
import model.EditUserPut
import model.EditUserWrapper
import model.VerifyPhoneNumberResponse
import io.reactivex.Completable
import io.reactivex.Single as Single2

interface UserNetworkDataSource : NetworkDataSource {

    fun get(): Single2<User>

    /**
     * Completable means a caller learns only success or failure; no body from the server is
     * surfaced.
     */
    fun removeSocialNetwork(socialNetworkId: String): Completable

    /**
     * Profile and topic edits each emit the updated User rather than just an acknowledgement.
     */
    fun save(editUserPut: EditUserPut): Single2<User>

    fun saveOfferingTopics(editUserOfferingTopicsPut: EditUserOfferingTopicsPut): Single2<User>

    fun saveSocialNetwork(omniHash: OmniHash): Single2<SocialAuthentication>

    fun saveSeekingTopics(editUserSeekingTopicsPut: EditUserSeekingTopicsPut): Single2<User>

    /**
     * Both verification steps emit the same VerifyPhoneNumberResponse type.
     */
    fun verifyPhoneNumber(verifyPhoneNumberPut: VerifyPhoneNumberPut): Single2<VerifyPhoneNumberResponse>

    fun verifySmsCode(verifyCodePut: VerifyCodePut): Single2<VerifyPhoneNumberResponse>

    /**
     * The upload takes an already built multipart part and emits an EditUserWrapper, not a User
     * like the other edits.
     */
    fun saveImage(part: MultipartBody.Part): Single2<EditUserWrapper>

}
