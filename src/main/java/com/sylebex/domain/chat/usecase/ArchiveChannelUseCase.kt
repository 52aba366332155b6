/*
 * Forwards a channel id to toggleArchived and returns its Boolean; ToggleArchivedChannelUseCase
 * makes the identical call.
 */
package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Single
import app.usecase.UseCase

class ArchiveChannelUseCase(private val chatProviderContract: ChatProviderContract) : UseCase<String, Boolean> {
    override fun execute(param: String): Single<out Boolean> = chatProviderContract.toggleArchived(param)
}
