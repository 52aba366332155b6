/*
 * Forwards a channel id to toggleArchived and emits its Boolean; unlike ArchiveChannelUseCase, the
 * provider here is a public property.
 */
package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Single
import app.usecase.UseCase

class ToggleArchivedChannelUseCase(val chatProviderContract: ChatProviderContract) : UseCase<String, Boolean> {
    override fun execute(param: String): Single<out Boolean> = chatProviderContract.toggleArchived(param)
}
