/*
 * Contract for chat message item views built around one required bubble view: selection and the
 * header view default to that bubble, and applySelection does nothing unless overridden.
 */
package app.chat.view

import android.view.View
import baseview.BaseItemView
import com.stfalcon.chatkit.utils.RoundedImageView

interface ChatMessageView : BaseItemView {
    fun getBubbleView(): View
    fun getStatusView(): View?
    fun setUnreadCount(unreadCount: Int) = setMessageTextColor(unreadCount)
    fun setSelected(isSelected: Boolean) { getBubbleView().isSelected = isSelected }
    fun getHeaderView() : View = getBubbleView()
    fun setMessageTextColor(color: Int)
    fun applySelection(isSelected: Boolean) {
        // No-op by default
    }
}
