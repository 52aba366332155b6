/*
 * Converts a card with an avatar list between UI and feed data forms, passing each avatar and the
 * optional action to their own mappers.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.CardWithAvatars
import app.ui.component.CardUiComponent
import com.sylebex.data.realm.extension.toRealmList

/**
 * Each avatar is mapped and then gathered with toRealmList, and the caller's position is passed
 * through as the last argument.
 */
fun CardUiComponent.mapToDataModel(position: Int): CardWithAvatars {
    return CardWithAvatars(
        path,
        title,
        subtitle,
        preview,
        overline,
        avatars.map { it.mapToDataModel() }.toRealmList(),
        actionTitle,
        action?.mapToDataModel(),
        position
    )
}

/**
 * Position is set on the built component inside apply rather than through its constructor.
 */
fun CardWithAvatars.mapToUiModel(): CardUiComponent {
    return CardUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        preview = preview,
        overline = overline,
        avatars = avatars.map { it.mapToUiModel() },
        actionTitle = actionTitle,
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
