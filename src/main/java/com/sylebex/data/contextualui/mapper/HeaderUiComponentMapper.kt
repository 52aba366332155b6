/*
 * Converts a header between UI form and feed data form, including its action title and optional
 * action.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.HeaderCard
import app.ui.component.HeaderUiComponent

fun HeaderUiComponent.mapToDataModel(position: Int): HeaderCard {
    // Arguments are positional, so their order must match the data model constructor, with
    // position last.
    return HeaderCard(
        path,
        title,
        subtitle,
        actionTitle,
        action?.mapToDataModel(),
        position
    )
}

fun HeaderCard.mapToUiModel(): HeaderUiComponent {
    return HeaderUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        actionTitle = actionTitle,
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
