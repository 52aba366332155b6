/*
 * Shapes a message row that has an avatar by its place in a group of messages. It uses the same
 * padding rule as the grouped decorator: defaultMargin on top only for a first message and at the
 * bottom only for a last one, and bubbleMargin elsewhere. Only the time view's background is
 * reshaped. The bubble view is VISIBLE only on a last message and INVISIBLE otherwise, so it keeps
 * its layout space. Subclasses run this first and then recolor.
 */
package app.chat.decorator

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.chat.view.AvatarMessageView
import app.ui2.applyCornerRadii
import chat.holders.MessageBubbleStyles

open class MessageBubbleDecorator(private val decoratorConfig: MessageBubbleStyles) {

    open fun decorate(viewHolderFacade: AvatarMessageView, order: GroupPosition) {
        // Mutated so radius changes don't reach other drawables sharing its state. A
        // non-GradientDrawable background yields null, and then only padding, visibility and
        // avatar are updated.
        val bubble = viewHolderFacade.timeView?.background?.mutate() as? GradientDrawable

        val styles = decoratorConfig

        // Corners mirror the grouped decorator on the other side. topLeft is reduced whenever the
        // message is not first, and bottomRight in every case except last-but-not-first. The
        // avatar gets the low radius in the same argument positions.
        if (order.first && order.last) {
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.defaultMargin, 0, decoratorConfig.defaultMargin)
            viewHolderFacade.bubbleView?.setVisibility(View.VISIBLE)
            bubble?.applyCornerRadii(
                topLeft = styles.bubbleCornerRadius,
                topRight = styles.bubbleCornerRadius,
                bottomLeft = styles.bubbleCornerRadius,
                bottomRight = styles.bubbleLowCornerRadius
            )
            viewHolderFacade.userAvatar?.setCorners(
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.imageLowCornerRadius
            )
        } else if (order.first) {
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.defaultMargin, 0, decoratorConfig.bubbleMargin)
            viewHolderFacade.bubbleView?.setVisibility(View.INVISIBLE)
            bubble?.applyCornerRadii(
                topLeft = styles.bubbleCornerRadius,
                topRight = styles.bubbleCornerRadius,
                bottomLeft = styles.bubbleCornerRadius,
                bottomRight = styles.bubbleLowCornerRadius
            )
            viewHolderFacade.userAvatar?.setCorners(
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.imageLowCornerRadius
            )
        } else if (order.last) {
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.bubbleMargin, 0, decoratorConfig.defaultMargin)
            viewHolderFacade.bubbleView?.setVisibility(View.VISIBLE)
            bubble?.applyCornerRadii(
                topLeft = styles.bubbleLowCornerRadius,
                topRight = styles.bubbleCornerRadius,
                bottomLeft = styles.bubbleCornerRadius,
                bottomRight = styles.bubbleCornerRadius
            )
            viewHolderFacade.userAvatar?.setCorners(
                styles.imageLowCornerRadius,
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius
            )
        } else {
            // Middle message: topLeft and bottomRight are both reduced and the bubble view is
            // hidden; with bubbleMargin 4 the row gets 4 above and 4 below.
            viewHolderFacade.rootView.setPadding(0, decoratorConfig.bubbleMargin, 0, decoratorConfig.bubbleMargin)
            viewHolderFacade.bubbleView?.setVisibility(View.INVISIBLE)
            bubble?.applyCornerRadii(
                topLeft = styles.bubbleLowCornerRadius,
                topRight = styles.bubbleCornerRadius,
                bottomLeft = styles.bubbleCornerRadius,
                bottomRight = styles.bubbleLowCornerRadius
            )
            viewHolderFacade.userAvatar?.setCorners(
                styles.imageLowCornerRadius,
                styles.chatImageCornerRadius,
                styles.chatImageCornerRadius,
                styles.imageLowCornerRadius
            )
        }
    }
}
