/*
 * Finds a channel and marks its newest message as read for the current profile, passing along
 * whether read receipts should be sent.
 */
package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Completable
import app.di.session.ProfileRepository
import app.settings2.AppSettingsRepository

/**
 * A use case to update read status of all message
 * on a channel for a specific user.
 */
class UpdateMessageReadStatusUseCase(
    private val chatProviderContract: ChatProviderContract,
    private val userProviderContract: ProfileRepository,
    private val settingsProviderContract: AppSettingsRepository,
) {
    fun execute(value: String): Completable {
        return chatProviderContract.getOptionalChannel(value).flatMapCompletable {
            // A missing channel fails with a Throwable naming the id; a channel without a last
            // message completes without notifying.
            it.value?.let { channel ->
                channel.lastChatMessage?.let { chatMessage ->
                    val messageReference = chatMessage.reference
                    // getFirst is called inside the flatMap, only after the channel emits and has
                    // a last message.
                    val memberId = userProviderContract.getFirst().personId

                    chatProviderContract.notifyMemberReadStatus(
                        value,
                        messageReference,
                        memberId,
                        settingsProviderContract.shouldSendReadReceipts()
                    )
                } ?: Completable.complete()
            } ?: Completable.error(Throwable("Cannot find channel for id: $value"))
        }
    }
}
