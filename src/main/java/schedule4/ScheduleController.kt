/*
 * Lets the activity request a schedule reload without knowing the presenter type.
 */
package schedule4

interface ScheduleController {
    fun reloadSchedule()
}
