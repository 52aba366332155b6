/*
 * Stages of an attachment send, each tagged with the pendingId of the upload it reports on; only
 * CurrentProgress carries an extra Long progress value.
 */
package com.sylebex.data.chat.pubnub.entity

sealed class SendAttachmentStatus {
    abstract val pendingId: String

    data class Started(override val pendingId: String) : SendAttachmentStatus()
    data class CurrentProgress(override val pendingId: String, val progress: Long) : SendAttachmentStatus()
    data class Completed(override val pendingId: String) : SendAttachmentStatus()
    data class Failed(override val pendingId: String) : SendAttachmentStatus()
}
