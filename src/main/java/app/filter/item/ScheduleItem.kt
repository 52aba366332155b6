package app.filter.item

/** The filter sheet's kinds of content under the package name that the filter screens import. */
typealias ScheduleItem = schedule.ScheduleItem
