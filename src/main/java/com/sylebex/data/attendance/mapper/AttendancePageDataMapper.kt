/*
 * Converts page data to and from a SelectionItem, storing pageNum as sortOrder and copying the two
 * conditional-request header values after construction.
 */
package com.sylebex.data.attendance.mapper

import attendance.model.AttendancePageData
import app.models2.SelectionItem

fun AttendancePageData.mapToDataModel() = SelectionItem(
    sortOrder = this.pageNum
).also {
    it.ifNoneMatch = this.ifNoneMatch
    it.ifModifiedSince = this.ifModifiedSince
}

fun SelectionItem.mapToUiModel() = AttendancePageData(
    pageNum = this.sortOrder
).also {
    it.ifNoneMatch = this.ifNoneMatch
    it.ifModifiedSince = this.ifModifiedSince
}
