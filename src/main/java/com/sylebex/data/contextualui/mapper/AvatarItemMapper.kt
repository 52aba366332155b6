/*
 * Copies title, subtitle and image field for field between an avatar UI item and its feed card, in
 * both directions.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.TitledImageCard
import app.ui.component.AvatarItem

fun AvatarItem.mapToDataModel(): TitledImageCard {
    return TitledImageCard(title, subtitle, image)
}

fun TitledImageCard.mapToUiModel(): AvatarItem {
    return AvatarItem(
        title = title,
        subtitle = subtitle,
        image = image
    )
}
