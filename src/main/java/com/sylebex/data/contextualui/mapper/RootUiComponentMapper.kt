/*
 * Converts the root view item between UI and data forms, carrying only path, title and position,
 * with name also read back.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.RootViewItem
import app.ui.component.RootUiComponent

fun RootUiComponent.mapToDataModel(position: Int): RootViewItem {
    return RootViewItem(path, position, title)
}

fun RootViewItem.mapToUiModel(): RootUiComponent {
    return RootUiComponent(
        path = path,
        name = name,
        title = title
    ).apply { this.position = this@mapToUiModel.position }
}
