/*
 * Replacement of the ChatKit library's date helpers (com.stfalcon:chatkit is not served): the
 * formatter callback that the lists take and the same-day check their date headers rest on.
 */
package com.stfalcon.chatkit.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {

    /** Turns a date into the text that a list shows for it. */
    fun interface Formatter {
        fun format(date: Date): String
    }

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.ERA) == b.get(Calendar.ERA) && a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
