/*
 * Combines both Identifiable contracts with optional start and end dates and an ongoing flag.
 */
package schedule2

import java.util.Date

interface TimedEvent : models.Identifiable, schedule2.Identifiable {
    val startTime: Date?
    val endTime: Date?
    val isOngoing: Boolean
}
