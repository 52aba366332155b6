package app.chat.decorator

import android.view.View
import app.chat.view.AvatarMessageView
import app.chat.view.ChatMessageView
import baseview.BaseItemView
import com.stfalcon.chatkit.utils.RoundedImageView

/*
 * The parts of a message row that the decorators round, tint and show, read from the row's
 * accessors under the names the decorators give them.
 */
val BaseItemView.rootView: View get() = getItemView()

val ChatMessageView.statusView: View? get() = getStatusView()
val ChatMessageView.headerView: View? get() = getHeaderView()
val ChatMessageView.avatarView: RoundedImageView? get() = getUserAvatar()
var ChatMessageView.isSelected: Boolean
    get() = getHeaderView().isSelected
    set(value) = setSelected(value)

val AvatarMessageView.timeView: View? get() = getTimeView()
val AvatarMessageView.bubbleView: View? get() = getAvatarView()
val AvatarMessageView.userAvatar: RoundedImageView? get() = getUserAvatar()

/** The status decorator under the name the message list adapter gives it. */
typealias MessageMessageStatusDecoratorPlaceholder = MessageStatusDecorator
