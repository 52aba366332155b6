/*
 * Serves the user profile by reading from the disk source and writing through the network source.
 * Each remote update writes the user returned by the server, or part of it, to the disk source in
 * doOnSuccess, so observers of the disk streams see the change only after the request succeeds.
 * Both sources are created by the factory on first use and then reused.
 */
package com.sylebex.data.user

import app.di.session.ProfileRepository
import app.model.user.SocialAuthentication
import app.model.user.User
import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.user.datasource.UserDiskDataSource
import com.sylebex.data.user.datasource.UserNetworkDataSource
import com.sylebex.data.user.network.EditUserOfferingTopicsPut
import com.sylebex.data.user.network.EditUserSeekingTopicsPut
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import model.EditUserPut
import model.VerifyPhoneNumberResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UserDataSourceProvider(
    dataSourceFactory: DataSourceFactory<UserNetworkDataSource, UserDiskDataSource>,
) : ProfileRepository {

    private val userNetworkDataSource: UserNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }
    private val userDiskDataSource: UserDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    override fun get(): Observable<User> = userDiskDataSource.get()

    override fun getFirst(): User = userDiskDataSource.getFirst()

    override fun getOptional(): Observable<Optional<User>> = userDiskDataSource.getOptional()

    /**
     * Goes to the network without storing the result, unlike refresh, which writes the fetched
     * user to disk.
     */
    override fun fetch(): Single<User> = userNetworkDataSource.get()

    /**
     * An exception thrown by the disk save inside doOnSuccess reaches the subscriber as an error,
     * so the Completable fails even when the server call succeeded.
     */
    override fun refresh(): Completable = userNetworkDataSource.get()
        .doOnSuccess { userDiskDataSource.save(it) }
        .ignoreElement()

    override fun save(editUserEntity: EditUserPut): Completable =
        userNetworkDataSource.save(editUserEntity)
            .doOnSuccess { userDiskDataSource.save(it) }
            .ignoreElement()

    /**
     * A null user is ignored rather than clearing the stored one.
     */
    override fun save(item: User?) {
        item?.let { userDiskDataSource.save(it) }
    }

    override fun saveImage(image: ByteArray): Completable = userNetworkDataSource
        .saveImage(
            MultipartBody.Part.createFormData(
                "avatar",
                "avatar_image.jpg",
                image.toRequestBody("image/*".toMediaTypeOrNull())
            )
        )
        .doOnSuccess { userDiskDataSource.saveAvatarUrl(it?.personAvatar?.avatarUrl) }
        .ignoreElement()

    override fun saveSocialNetwork(omniHash: OmniHash): Single<SocialAuthentication> =
        userNetworkDataSource.saveSocialNetwork(omniHash)
            .doOnSuccess { userDiskDataSource.saveSocialAuthentication(it) }

    /**
     * The user refetch is subscribed only after the removal completes, so the stored user reflects
     * the removal. A failed removal skips the refetch.
     */
    override fun removeSocialNetwork(networkId: String): Completable = userNetworkDataSource
        .removeSocialNetwork(networkId)
        .andThen(refresh())

    override fun saveSeekingTopics(conferenceTopicIds: List<String>): Completable =
        userNetworkDataSource.saveSeekingTopics(EditUserSeekingTopicsPut(conferenceTopicIds))
            .doOnSuccess { userDiskDataSource.save(it) }
            .ignoreElement()

    override fun saveOfferingTopics(conferenceTopicIds: List<String>): Completable =
        userNetworkDataSource.saveOfferingTopics(EditUserOfferingTopicsPut(conferenceTopicIds))
            .doOnSuccess { userDiskDataSource.save(it) }
            .ignoreElement()

    override fun verifyPhoneNumber(phoneNumber: String): Single<VerifyPhoneNumberResponse> =
        userNetworkDataSource.verifyPhoneNumber(VerifyPhoneNumberPut(phoneNumber))

    override fun verifySmsCode(
        smsCode: String,
        phoneNumber: String,
    ): Single<VerifyPhoneNumberResponse> =
        userNetworkDataSource.verifySmsCode(VerifyCodePut(smsCode))
            .doOnSuccess { response ->
                if (response.status == 200) {
                    // The phone number is not sent with the code. It is stored locally only when
                    // the response status is 200, and other statuses still reach the subscriber as
                    // a success.
                    userDiskDataSource.savePhoneNumber(phoneNumber)
                }
            }

    /**
     * Each access to the property asks the disk source for a new stream.
     */
    override val socialAuthentications: Observable<List<SocialAuthentication>>
        get() = userDiskDataSource.getSocialAuthentications()

    // region Getter Methods
    override fun isOnboarded(): Boolean =
        userDiskDataSource.getFirst().onboarded
}
