package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import e60.s
import app.messages2.ChatChannel

class GetChannelUseCase(private val chatProviderContract: ChatProviderContract) {
    /**
     * Only the first param is used as the channel id, and an empty call throws.
     */
    fun execute(vararg params: String): s<out ChatChannel> = chatProviderContract.getChannel(params[0])
}
