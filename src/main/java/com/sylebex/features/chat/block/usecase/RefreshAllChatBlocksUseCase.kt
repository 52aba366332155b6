/*
 * Binds the generic RefreshList to ChatBlock and passes the chat block provider contract to its
 * constructor.
 */
package com.sylebex.features.chat.block.usecase

import app.chat3.ChatBlock
import app.sync.RefreshList
import com.sylebex.domain.chat.block.ChatBlockProviderContract

class RefreshAllChatBlocksUseCase(chatBlockProviderContract: ChatBlockProviderContract) :
        RefreshList<ChatBlock>(chatBlockProviderContract)
