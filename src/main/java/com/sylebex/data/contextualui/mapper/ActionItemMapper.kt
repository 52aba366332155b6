/*
 * Converts a card action between its UI form and its feed data form, in both directions.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.CardAction
import app.ui.component.ActionItem
import app.ui.component.ActionType

fun ActionItem.mapToDataModel(): CardAction {
    // A null view is stored as an empty string.
    return CardAction(view ?: "", value, type.key)
}

fun CardAction.mapToUiModel(): ActionItem {
    return ActionItem(
        view = view,
        value = value,
        type = ActionType.fromKey(type)
    )
}
