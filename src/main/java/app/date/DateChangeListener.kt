/*
 * Holds a DateUtils value; onDateChanged's default body simply replaces it.
 */
package app.date

import com.sylebex.data.DateUtils

interface DateChangeListener {
    var dateUtils: DateUtils

    fun onDateChanged(date: DateUtils) { dateUtils = date }
}
