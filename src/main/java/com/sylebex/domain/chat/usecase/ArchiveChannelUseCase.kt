package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import e60.z_2
import app.usecase.UseCase

class ArchiveChannelUseCase(private val chatProviderContract: ChatProviderContract) : UseCase<String, Boolean> {
    /**
     * Delegates to toggleArchived, the same call ToggleArchivedChannelUseCase makes.
     */
    override fun execute(param: String): z_2<out Boolean> = chatProviderContract.toggleArchived(param)
}
