/*
 * Exposes the current user's MeApi endpoints as Rx streams behind UserNetworkDataSource, and holds
 * no state beyond the injected MeApi. Every method passes its argument unchanged to one MeApi call
 * and sets Schedulers.io() for subscription. No observeOn is applied, so callers choose the thread
 * they observe on. Profile, topic and social-network calls then unwrap the response's data and
 * convert it with mapToUiModel into app models. The phone verification calls return the network
 * response as is, and saveImage only unwraps data.
 */
package com.sylebex.data.user.datasource

import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.data.user.mapper.mapToUiModel
import com.sylebex.data.user.network.EditUserOfferingTopicsPut
import com.sylebex.data.user.network.EditUserSeekingTopicsPut
import com.sylebex.data.user.network.MeApi
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.model.user.SocialAuthentication
import app.model.user.User
import okhttp3.MultipartBody
import model.EditUserPut
import model.EditUserWrapper
import model.VerifyPhoneNumberResponse

/**
 * Each call is scheduled via Schedulers.io() here, so callers get streams that already have a scheduler
 * chosen.
 */
class UserRetrofitDataSource(
    private val meApi: MeApi
) : UserNetworkDataSource {

    // Q subscribes on the io scheduler (Schedulers.io()), F maps the response data
    override fun get(): Single<User> {
        // Each subscription sends a new request, and errors from the call or from the mapping
        // reach the subscriber as onError.
        return meApi.get()
            .subscribeOn(Schedulers.io())
            .map { it.data.mapToUiModel() }
    }

    override fun save(editUserEntity: EditUserPut): Single<User> {
        return meApi.save(editUserEntity)
            .subscribeOn(Schedulers.io())
            .map { it.data.mapToUiModel() }
    }

    override fun saveSeekingTopics(seekingTopicsPut: EditUserSeekingTopicsPut): Single<User> {
        return meApi.saveSeekingTopics(seekingTopicsPut)
            .subscribeOn(Schedulers.io())
            .map { it.data.mapToUiModel() }
    }

    override fun saveOfferingTopics(offeringTopicsPut: EditUserOfferingTopicsPut): Single<User> {
        return meApi.saveOfferingTopics(offeringTopicsPut)
            .subscribeOn(Schedulers.io())
            .map { it.data.mapToUiModel() }
    }

    override fun saveSocialNetwork(omniHash: OmniHash): Single<SocialAuthentication> {
        return meApi.saveSocialNetwork(omniHash)
            .subscribeOn(Schedulers.io())
            .map { it.data.mapToUiModel() }
    }

    // M subscribes the completable on the io scheduler
    override fun removeSocialNetwork(networkId: String): Completable {
        // Nothing is mapped here, so the Completable only signals success or the request's error.
        return meApi.removeSocialNetwork(networkId)
            .subscribeOn(Schedulers.io())
    }

    override fun verifyPhoneNumber(
        verifyPhoneNumberPut: VerifyPhoneNumberPut
    ): Single<VerifyPhoneNumberResponse> {
        return meApi.verifyPhoneNumber(verifyPhoneNumberPut)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Forwards to MeApi.verifyPinCode and, like verifyPhoneNumber, returns the response without
     * mapping.
     */
    override fun verifySmsCode(verifyCodePut: VerifyCodePut): Single<VerifyPhoneNumberResponse> {
        return meApi.verifyPinCode(verifyCodePut)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Callers get the network-level EditUserWrapper, not an app model, because only data is
     * unwrapped.
     */
    override fun saveImage(image: MultipartBody.Part): Single<EditUserWrapper> {
        return meApi.saveImage(image)
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }
}
