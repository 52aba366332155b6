/*
 * Converts an image card between UI and data forms, including hex colour strings for its title and
 * overline.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.ImageCardItem
import app.ui.component.ImageCardComponent

fun ImageCardComponent.mapToDataModel(position: Int): ImageCardItem {
    // Here position is the second positional argument, right after path, not the last.
    return ImageCardItem(
        path,
        position,
        title,
        overline,
        action?.mapToDataModel(),
        imageUrl,
        titleHexColor,
        overlineHexColor
    )
}

/**
 * The data model spells the colour fields titleHexColour and overlineHexColour.
 */
fun ImageCardItem.mapToUiModel(): ImageCardComponent {
    return ImageCardComponent(
        path = path,
        name = name,
        title = title,
        titleHexColor = titleHexColour,
        overline = overline,
        overlineHexColor = overlineHexColour,
        imageUrl = imageUrl,
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
