/*
 * Pairs a tab's display title with the id that its page fragment loads.
 */
package app.schedule.tab

data class ScheduleTab(val name: String, val id: Int)
