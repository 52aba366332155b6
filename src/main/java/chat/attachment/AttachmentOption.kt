/*
 * Defines the attachment choices, each pairing an icon drawable with a name string resource. The
 * sealed hierarchy makes a when over options exhaustive. Because the options are data classes, two
 * instances of one kind with the same resources, such as two default Camera objects, compare
 * equal.
 */
package chat.attachment

import com.cilabs.conf.ces.R

sealed class AttachmentOption {
    abstract val iconRes: Int
    abstract val nameRes: Int

    data class Camera(
        override val iconRes: Int = R.drawable.ic_photo_camera_white_24dp,
        override val nameRes: Int = R.string.chat_addon_camera
    ) : AttachmentOption()

    data class Gallery(
        override val iconRes: Int = R.drawable.ic_gallery_white_24dp,
        override val nameRes: Int = R.string.chat_addon_gallery
    ) : AttachmentOption()

    data class Document(
        override val iconRes: Int = R.drawable.ic_doc_white_24dp,
        override val nameRes: Int = R.string.chat_addon_document
    ) : AttachmentOption()

    data class Event(
        override val iconRes: Int = R.drawable.ic_calendar_event_unselected,
        override val nameRes: Int = R.string.chat_addon_event
    ) : AttachmentOption()
}
