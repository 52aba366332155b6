/*
 * Supplies a PubNub SubscribeCallback in which every event handler does nothing. Subclasses
 * override only the events they care about. Any event a subclass leaves alone is dropped.
 */
package com.sylebex.data.chat.pubnub

import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult

/**
 * Kept open so listeners such as the channel-status callback in PubNubChatService can extend it
 * and override just message.
 */
open class DefaultSubscribeCallbackImpl : SubscribeCallback() {
    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {}
    /**
     * Connection status changes are ignored by default, so a subclass that must react to
     * disconnects or reconnects has to override this.
     */
    override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {}
    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {}
    override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {}
    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {}
    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {}
    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {}
}
