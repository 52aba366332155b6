package app.date

import com.sylebex.data.DateUtils

interface DateChangeListener {
    /**
     * Receives the new date as a DateUtils value.
     */
    fun onDateChanged(date: DateUtils)
}
