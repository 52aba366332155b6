package app.chat.view

import android.view.View
import baseview.BaseItemView
import com.stfalcon.chatkit.utils.RoundedImageView

interface ChatMessageView : BaseItemView {
    fun getAvatarView(): RoundedImageView
    fun getStatusView(): View
    fun setUnreadCount(unreadCount: Int)
    fun setSelected(isSelected: Boolean)
    fun getHeaderView() : View
    /**
     * The empty default lets implementations without a selection highlight skip overriding this.
     */
    fun applySelection(isSelected: Boolean) {
        // No-op by default
    }
}
