/*
 * Converts a large image item between UI and data forms, mapping the optional image and action
 * through their own mappers.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.ImageBigItem
import app.ui.component.ImageBigUiComponent

fun ImageBigUiComponent.mapToDataModel(position: Int): ImageBigItem {
    return ImageBigItem(
        path,
        title,
        subtitle,
        image?.mapToDataModel(),
        action?.mapToDataModel(),
        position
    )
}

/**
 * A null image or action stays null, and position is then copied onto the component.
 */
fun ImageBigItem.mapToUiModel(): ImageBigUiComponent {
    return ImageBigUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        image = image?.mapToUiModel(),
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
