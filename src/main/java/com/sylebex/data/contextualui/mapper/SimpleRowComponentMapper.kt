/*
 * Converts a simple row between UI and data forms, passing the image as is without an image
 * mapper.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.SimpleRowItem
import app.ui.component.SimpleRowUiComponent

fun SimpleRowUiComponent.mapToDataModel(position: Int): SimpleRowItem {
    // The position is not passed on; the data model keeps its default.
    return SimpleRowItem(
        path,
        title,
        subtitle,
        action?.mapToDataModel(),
        image
    )
}

/**
 * The position set here comes from the data model, not from any argument to mapToDataModel.
 */
fun SimpleRowItem.mapToUiModel(): SimpleRowUiComponent {
    return SimpleRowUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        image = image,
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
