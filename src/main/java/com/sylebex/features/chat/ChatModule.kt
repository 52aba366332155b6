/*
 * Dagger wiring for the chat feature. Declarations maps each implementation to the interface it is
 * injected as. Each PubNub service is added, under a name, to sets of client services and status
 * services. ChatController is provided into the SessionDisposable set, so code that collects that
 * set can dispose it with the session.
 */
package com.sylebex.features.chat

import com.sylebex.data.chat.client.ChatClientService
import com.sylebex.data.chat.client.ChatClientStatusService
import com.sylebex.data.chat.pubnub.PubNubChatService
import com.sylebex.data.chat.pubnub.PubNubQAService
import com.sylebex.data.chat.pubnub.PubNubRoomsService
import com.sylebex.data.session.SessionDisposable
import com.sylebex.data.token.chat.datasource.TokenStatus
import com.sylebex.domain.chat.client.ChatClientInitFlowController
import com.sylebex.features.chat.client.ChatClientInitFlowControllerImpl
import com.sylebex.features.chat.entity.ChannelFormatter
import com.sylebex.features.chat.entity.ChatChannelFormatter
import com.sylebex.features.chat.token.ChatTokenController
import com.sylebex.features.chat.token.TokenController
import com.sylebex.features.chat.token.TokenStatusDelegate
import com.pubnub.api.PubNub
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import app.observe.EventPublisher
import app.observe.ObservableProvider

@Module
class ChatModule {

    /**
     * Each method takes an implementation and returns the interface type it stands for.
     */
    interface Declarations {

        fun bindTokenController(tokenController: ChatTokenController): TokenController

        fun bindChatControllerContract(chatController: ChatController): ChatControllerContract

        fun bindChatClientInitFlowController(chatClientInitFlowControllerImpl: ChatClientInitFlowControllerImpl): ChatClientInitFlowController

        fun bindChannelFormatter(channelFormatter: ChatChannelFormatter): ChannelFormatter

        @Named("single")
        @IntoSet
        fun bindChatSingletonServicePubNub(service: PubNubChatService): ChatClientService<PubNub>

        @Named("qa")
        @IntoSet
        fun bindPubNubQaService(service: PubNubQAService): ChatClientService<PubNub>

        @Named("rooms")
        @IntoSet
        fun bindPubNubRoomsService(service: PubNubRoomsService): ChatClientService<PubNub>

        /**
         * These mirror the client-service bindings above, so the same three services also fill the
         * matching named status-service sets.
         */
        @Named("single")
        @IntoSet
        fun bindChatClientStatusServicePubNubChatService(service: PubNubChatService): ChatClientStatusService<PubNub>

        @Named("qa")
        @IntoSet
        fun bindChatClientStatusServicePubNubQAService(service: PubNubQAService): ChatClientStatusService<PubNub>

        @Named("rooms")
        @IntoSet
        fun bindChatClientStatusServicePubNubRoomsService(service: PubNubRoomsService): ChatClientStatusService<PubNub>

        /**
         * One TokenStatusDelegate fills both roles, so token statuses published through the
         * EventPublisher come from the same object that ObservableProvider consumers read.
         */
        fun bindTokenStatusObserver(tokenStatusDelegate: TokenStatusDelegate): ObservableProvider<TokenStatus>

        fun bindTokenStatusPublisher(tokenStatusDelegate: TokenStatusDelegate): EventPublisher<TokenStatus>
    }

    /**
     * Returns the same ChatController instance as a SessionDisposable, so its dispose()
     * Completable is reachable from the session-disposal set.
     */
    @Provides
    @IntoSet
    internal fun providerChatServiceDisposable(chatController: ChatController): SessionDisposable = chatController
}
