/*
 * Converts a small image item between UI and data forms, following the large image mapper field
 * for field.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.ImageSmallItem
import app.ui.component.ImageSmallUiComponent

fun ImageSmallUiComponent.mapToDataModel(position: Int): ImageSmallItem {
    // A missing image or action maps to null, and position is passed last.
    return ImageSmallItem(
        path,
        title,
        subtitle,
        image?.mapToDataModel(),
        action?.mapToDataModel(),
        position
    )
}

fun ImageSmallItem.mapToUiModel(): ImageSmallUiComponent {
    return ImageSmallUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        image = image?.mapToUiModel(),
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
