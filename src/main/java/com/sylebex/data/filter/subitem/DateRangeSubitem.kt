/*
 * Holds a start date and an end date that bound a filter range.
 */
package com.sylebex.data.filter.subitem

import java.util.Date

class DateRangeSubitem(
    val startDate: Date,
    val endDate: Date
)
