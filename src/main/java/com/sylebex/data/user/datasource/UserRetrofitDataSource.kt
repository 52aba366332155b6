package com.sylebex.data.user.datasource

import com.sylebex.core.models.me.social.OmniHash
import com.sylebex.data.user.mapper.mapToUiModel
import com.sylebex.data.user.network.EditUserOfferingTopicsPut
import com.sylebex.data.user.network.EditUserSeekingTopicsPut
import com.sylebex.data.user.network.MeApi
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import e60.b_2
import e60.z_2
import app.schedulers.a_2
import model.SocialAuthentication
import model.User
import r80.y_2
import model.EditUserPut
import model.EditUserWrapper
import model.VerifyPhoneNumberResponse

/**
 * Each call is scheduled via a_2.c() here, so callers get streams that already have a scheduler
 * chosen.
 */
class UserRetrofitDataSource(
    private val meApi: MeApi
) : UserNetworkDataSource {

    // Q subscribes on the io scheduler (a_2.c()), F maps the response data
    override fun get(): z_2<User> {
        // Only the data payload of each response is mapped; the rest of the wrapper is dropped.
        return meApi.get()
            .Q(a_2.c())
            .F { it.data.mapToUiModel() }
    }

    override fun save(editUserEntity: EditUserPut): z_2<User> {
        return meApi.save(editUserEntity)
            .Q(a_2.c())
            .F { it.data.mapToUiModel() }
    }

    override fun saveSeekingTopics(seekingTopicsPut: EditUserSeekingTopicsPut): z_2<User> {
        return meApi.saveSeekingTopics(seekingTopicsPut)
            .Q(a_2.c())
            .F { it.data.mapToUiModel() }
    }

    override fun saveOfferingTopics(offeringTopicsPut: EditUserOfferingTopicsPut): z_2<User> {
        return meApi.saveOfferingTopics(offeringTopicsPut)
            .Q(a_2.c())
            .F { it.data.mapToUiModel() }
    }

    /**
     * Same unwrap-and-map step, but this yields one social authentication, not the whole user.
     */
    override fun saveSocialNetwork(omniHash: OmniHash): z_2<SocialAuthentication> {
        return meApi.saveSocialNetwork(omniHash)
            .Q(a_2.c())
            .F { it.data.mapToUiModel() }
    }

    // M subscribes the completable on the io scheduler
    override fun removeSocialNetwork(networkId: String): b_2 {
        return meApi.removeSocialNetwork(networkId)
            .M(a_2.c())
    }

    override fun verifyPhoneNumber(
        verifyPhoneNumberPut: VerifyPhoneNumberPut
    ): z_2<VerifyPhoneNumberResponse> {
        // No mapping step: the response type passes straight through to the caller.
        return meApi.verifyPhoneNumber(verifyPhoneNumberPut)
            .Q(a_2.c())
    }

    override fun verifySmsCode(verifyCodePut: VerifyCodePut): z_2<VerifyPhoneNumberResponse> {
        // Named for SMS codes here, but backed by verifyPinCode; the response passes through
        // unmapped.
        return meApi.verifyPinCode(verifyCodePut)
            .Q(a_2.c())
    }

    /**
     * The payload is unwrapped but stays an EditUserWrapper, not a User.
     */
    override fun saveImage(image: y_2.c_2): z_2<EditUserWrapper> {
        return meApi.saveImage(image)
            .Q(a_2.c())
            .F { it.data }
    }
}
