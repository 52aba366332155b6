/*
 * Applies the avatar-row shape and padding, then tints the time view's background with
 * pressedBackgroundColor.
 */
package app.chat.decorator

import app.chat.view.AvatarMessageView
import chat.holders.MessageBubbleStyles
import drawables.DrawableTinter

class TintedBubbleDecorator(private val decoratorConfig: MessageBubbleStyles) :
    MessageBubbleDecorator(decoratorConfig) {

    override fun decorate(viewHolderFacade: AvatarMessageView, order: GroupPosition) {
        // The base pass runs first, so the tint lands after the radii and visibility are set.
        super.decorate(viewHolderFacade, order)
        val bubble = viewHolderFacade.timeView?.background
        DrawableTinter.tint(bubble, decoratorConfig.pressedBackgroundColor, decoratorConfig.pressedBackgroundColor, decoratorConfig.pressedBackgroundColor)
    }
}
