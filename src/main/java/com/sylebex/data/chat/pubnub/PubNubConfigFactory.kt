/*
 * Builds PubNub configurations for three uses. create uses the keys given to the factory plus a
 * chat access token, while createForQA and createForRooms take their keys per call. All three
 * apply the origin setting, set the UUID from the formatted identity, log request bodies and
 * reconnect linearly, so they differ only in where the keys come from.
 */
package com.sylebex.data.chat.pubnub

import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter
import com.pubnub.api.PNConfiguration
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNReconnectionPolicy

class PubNubConfigFactory(
    private val subscribeKey: String,
    private val publishKey: String,
    private val formatter: PublisherIdFormatter
) {

    fun create(identity: String, accessToken: String): PNConfiguration {
        // The constructor and uuid both receive formatter.withSuffix(identity), so the client id
        // carries the formatter's suffix.
        return PNConfiguration(formatter.withSuffix(identity)).apply {
            applyOriginSetting()
            // this@PubNubConfigFactory is needed because inside apply a bare subscribeKey refers
            // to the configuration's own property.
            this.subscribeKey = this@PubNubConfigFactory.subscribeKey
            this.publishKey = this@PubNubConfigFactory.publishKey
            logVerbosity = PNLogVerbosity.BODY
            uuid = formatter.withSuffix(identity)
            // The chat access token is sent as the PubNub auth key.
            this.authKey = accessToken
            reconnectionPolicy = PNReconnectionPolicy.LINEAR
        }
    }

    fun createForQA(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String
    ): PNConfiguration {
        return PNConfiguration(formatter.withSuffix(identity)).apply {
            applyOriginSetting()
            // Here the bare name resolves to the parameter, so the call's keys are used, not the
            // factory's.
            this.subscribeKey = subscribeKey
            this.publishKey = publishKey

            logVerbosity = PNLogVerbosity.BODY
            uuid = formatter.withSuffix(identity)
            this.authKey = authKey

            reconnectionPolicy = PNReconnectionPolicy.LINEAR
        }
    }

    fun createForRooms(
        identity: String,
        authKey: String,
        publishKey: String,
        subscribeKey: String
    ): PNConfiguration {
        return PNConfiguration(formatter.withSuffix(identity)).apply {
            applyOriginSetting()
            this.subscribeKey = subscribeKey
            this.publishKey = publishKey

            logVerbosity = PNLogVerbosity.BODY
            uuid = formatter.withSuffix(identity)
            this.authKey = authKey

            reconnectionPolicy = PNReconnectionPolicy.LINEAR
        }
    }
}
