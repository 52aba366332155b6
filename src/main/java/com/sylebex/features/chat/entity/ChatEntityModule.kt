/*
 * Dagger module that binds PubNubChatMessageBuilder wherever a ChatMessageBuilder is injected.
 */
package com.sylebex.features.chat.entity

import com.sylebex.data.chat.ChatMessageBuilder
import com.sylebex.data.chat.pubnub.entity.PubNubChatMessageBuilder
import dagger.Binds
import dagger.Module

@Module
interface ChatEntityModule {

    @Binds
    fun providePubNubSendMessageFactory(pubNubChatMessageBuilder: PubNubChatMessageBuilder): ChatMessageBuilder
}
