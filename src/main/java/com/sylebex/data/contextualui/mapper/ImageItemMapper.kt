/*
 * Converts an image between UI and data forms, storing its type by id and restoring it with
 * ImageType.fromId.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.ImageInfo
import app.ui.component.ImageItem
import app.ui.component.ImageType

fun ImageItem.mapToDataModel(): ImageInfo {
    return ImageInfo(type.id, url)
}

fun ImageInfo.mapToUiModel(): ImageItem {
    return ImageItem(
        type = ImageType.fromId(type),
        url = url
    )
}
