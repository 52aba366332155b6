/*
 * Contract for opening the meetings, track and personal schedule screens.
 */
package app.schedule.navigation

interface ScheduleNavigator {

    fun openMeetings()

    fun openTrack(id: String)

    fun openMySchedule()
}
