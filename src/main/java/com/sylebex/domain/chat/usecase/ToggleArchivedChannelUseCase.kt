package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import e60.z_2
import app.usecase.UseCase

class ToggleArchivedChannelUseCase(val chatProviderContract: ChatProviderContract) : UseCase<String, Boolean> {
    /**
     * Same delegate as ArchiveChannelUseCase, and the id is passed unchanged.
     */
    override fun execute(param: String): z_2<out Boolean> = chatProviderContract.toggleArchived(param)
}
