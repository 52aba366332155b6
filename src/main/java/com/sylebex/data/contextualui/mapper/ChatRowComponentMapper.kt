/*
 * Converts a chat row between UI form and the attendance card data form, carrying the attendance
 * id and the optional action both ways.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.AttendanceCard
import app.ui.component.ChatRowUiComponent

fun ChatRowUiComponent.mapToDataModel(position: Int): AttendanceCard {
    // The position is not passed on; the data model keeps its default.
    return AttendanceCard(
        path,
        title,
        subtitle,
        action?.mapToDataModel(),
        image,
        attendanceId
    )
}

/**
 * On the way back, position is copied from the data model onto the component.
 */
fun AttendanceCard.mapToUiModel(): ChatRowUiComponent {
    return ChatRowUiComponent(
        path = path,
        name = name,
        title = title,
        subtitle = subtitle,
        image = image,
        attendanceId = attendanceId,
        action = action?.mapToUiModel()
    ).apply { this.position = this@mapToUiModel.position }
}
