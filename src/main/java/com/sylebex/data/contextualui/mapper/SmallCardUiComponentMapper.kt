/*
 * Converts a small card between UI and data forms, including its overline and optional action.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.SmallCardItem
import app.ui.component.SmallCardUiComponent

fun SmallCardUiComponent.mapToDataModel(position: Int): SmallCardItem {
    // Position is passed last, and the argument order must match the data model constructor.
    return SmallCardItem(
        path,
        title,
        subtitle,
        overline,
        action?.mapToDataModel(),
        position
    )
}

fun SmallCardItem.mapToUiModel(): SmallCardUiComponent {
    return SmallCardUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        overline = overline,
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
