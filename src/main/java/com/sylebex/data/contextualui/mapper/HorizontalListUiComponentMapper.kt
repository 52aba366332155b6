/*
 * Converts a horizontal list component between UI form and the gradient banner data form, in both
 * directions.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.GradientBannerItem
import app.ui.component.HorizontalListUiComponent

fun HorizontalListUiComponent.mapToDataModel(position: Int): GradientBannerItem {
    // The gradient flag comes before the action, and position comes last, so the positional order
    // must match the constructor.
    return GradientBannerItem(
        path,
        title,
        subtitle,
        actionTitle,
        isGradientBackground,
        action?.mapToDataModel(),
        position
    )
}

/**
 * The data model's gradientBackground field feeds the component's isGradientBackground.
 */
fun GradientBannerItem.mapToUiModel(): HorizontalListUiComponent {
    return HorizontalListUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        actionTitle = actionTitle,
        isGradientBackground = gradientBackground,
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
