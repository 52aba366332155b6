/*
 * Contract for chat item views that show an avatar next to a message bubble; by default the time
 * view is the bubble view itself.
 */
package app.chat.view

import android.view.View
import android.widget.ImageView
import baseview.BaseItemView
import com.cilabs.conf.ces.R
import com.sylebex.domain.chat.base.Message
import com.stfalcon.chatkit.utils.RoundedImageView
import com.stfalcon.chatkit.commons.ImageLoader

interface AvatarMessageView : BaseItemView {
    fun getAvatarView(): View
    fun getMessageBubbleView(): View?
    fun getTimeView(): View? = getMessageBubbleView()

    fun loadAvatar(message: Message, imageLoader: ImageLoader?, userAvatar: ImageView, defaultImageIcon: Any?){
        // A null, empty or blank avatar gets the placeholder drawable; a set avatar with a null
        // imageLoader leaves userAvatar unchanged.
        if (!message.user.avatar.isNullOrBlank()) {
            imageLoader?.loadImage(userAvatar, message.user.avatar, defaultImageIcon)
        } else {
         userAvatar.setImageResource(R.drawable.chat_user_placeholder)
        }
    }
}
