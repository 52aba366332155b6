/*
 * Applies the grouped shape and padding, then tints the header background with secondaryColor.
 */
package app.chat.decorator

import app.chat.view.ChatMessageView
import chat.holders.MessageBubbleStyles
import drawables.DrawableTinter

class GroupedTintedBubbleDecorator(private val decoratorConfig: MessageBubbleStyles) :
    GroupedBubbleDecorator(decoratorConfig) {

    override fun decorate(viewHolderFacade: ChatMessageView, order: GroupPosition) {
        // The base pass runs first, so the tint is applied after the radii and padding are set.
        super.decorate(viewHolderFacade, order)
        val bubble = viewHolderFacade.headerView?.background
        DrawableTinter.tint(bubble, decoratorConfig.secondaryColor, decoratorConfig.secondaryColor, decoratorConfig.secondaryColor)
    }
}
