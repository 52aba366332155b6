/*
 * Refresh request callback; ScheduleActivity answers it by reloading through its presenter.
 */
package schedule4

interface ScheduleRefreshListener {
    fun onRefresh()
}
