/*
 * Shapes one chat message row by its place in a run of grouped messages. decorate reads the
 * GroupPosition flags and takes one of four branches. Each branch sets the row's vertical padding,
 * the corner radii of the status and header backgrounds, and the avatar corners. The top padding
 * is defaultMargin only for a first message, and the bottom padding only for a last one; every
 * other side gets bubbleMargin. Subclasses call this method first and then add their own styling.
 */
package app.chat.decorator

import android.graphics.drawable.GradientDrawable
import app.chat.view.ChatMessageView
import app.ui2.applyCornerRadii
import chat.holders.MessageBubbleStyles

open class GroupedBubbleDecorator(private val decoratorConfig: MessageBubbleStyles) {

    open fun decorate(viewHolderFacade: ChatMessageView, order: GroupPosition) {
        // mutate() is taken so the radius edits stay on this view's drawable and don't reach state
        // shared with other drawables. A background that is not a GradientDrawable becomes null
        // and is skipped.
        val statusView = viewHolderFacade.statusView?.background?.mutate() as? GradientDrawable
        val headerView = viewHolderFacade.headerView?.background?.mutate() as? GradientDrawable
        val bubbles = listOf(statusView, headerView)

        val styles = decoratorConfig

        // Across the branches, topRight is reduced to bubbleLowCornerRadius whenever the message
        // is not first. bottomLeft is reduced in every case except last-but-not-first. This branch
        // differs from the first-only branch only in its bottom padding.
        if (order.first && order.last) {
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.defaultMargin, 0, decoratorConfig.defaultMargin)
            bubbles.forEach { bubbleParams ->
                bubbleParams?.applyCornerRadii(
                    topLeft = styles.bubbleCornerRadius,
                    topRight = styles.bubbleCornerRadius,
                    bottomLeft = styles.bubbleLowCornerRadius,
                    bottomRight = styles.bubbleCornerRadius
                )
            }
            // In each branch the avatar gets the low radius in the same argument positions as the
            // bubble's reduced corners.
            viewHolderFacade.avatarView?.setCorners(
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.imageLowCornerRadius,
                styles.chatImageCornerRadius
            )
        } else if (order.first) {
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.defaultMargin, 0, decoratorConfig.bubbleMargin)
            bubbles.forEach { bubbleParams ->
                bubbleParams?.applyCornerRadii(
                    topLeft = styles.bubbleCornerRadius,
                    topRight = styles.bubbleCornerRadius,
                    bottomLeft = styles.bubbleLowCornerRadius,
                    bottomRight = styles.bubbleCornerRadius
                )
            }
            viewHolderFacade.avatarView?.setCorners(
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.imageLowCornerRadius,
                styles.chatImageCornerRadius
            )
        } else if (order.last) {
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.bubbleMargin, 0, decoratorConfig.defaultMargin)
            bubbles.forEach { bubbleParams ->
                bubbleParams?.applyCornerRadii(
                    topLeft = styles.bubbleCornerRadius,
                    topRight = styles.bubbleLowCornerRadius,
                    bottomLeft = styles.bubbleCornerRadius,
                    bottomRight = styles.bubbleCornerRadius
                )
            }
            viewHolderFacade.avatarView?.setCorners(
                styles.chatImageCornerRadius,
                styles.imageLowCornerRadius,
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius
            )
        } else {
            // Middle of a group: both topRight and bottomLeft are reduced, and with bubbleMargin 4
            // the row gets 4 above and 4 below.
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.bubbleMargin, 0, decoratorConfig.bubbleMargin)
            bubbles.forEach { bubbleParams ->
                bubbleParams?.applyCornerRadii(
                    topLeft = styles.bubbleCornerRadius,
                    topRight = styles.bubbleLowCornerRadius,
                    bottomLeft = styles.bubbleLowCornerRadius,
                    bottomRight = styles.bubbleCornerRadius
                )
            }
            viewHolderFacade.avatarView?.setCorners(
                styles.chatImageCornerRadius,
                styles.imageLowCornerRadius,
                styles.imageLowCornerRadius,
                styles.chatImageCornerRadius
            )
        }
    }
}
