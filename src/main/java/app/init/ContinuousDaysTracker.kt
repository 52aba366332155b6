package app.init

import android.app.Application
import app.analytics.FirebaseAnalyticTracker
import app.value.ValueHolder
import models.Optional
import java.util.Calendar
import java.util.Date

/**
 * Counts the days in a row on which the app is started: a start on the day after the last one goes on
 * with the run, a start after a longer break begins a new run of one, and further starts on the same day
 * change nothing. A run longer than any before is reported ("AppStartedXDaysInARow" with its length);
 * the longest run is kept so that each length is reported once.
 */
class ContinuousDaysTracker(
    private val continuousDays: ValueHolder<Int>,
    private val lastDayOnline: ValueHolder<Optional<Date>>,
    private val longestContinuousDays: ValueHolder<Int>,
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker
) : Initializer {

    override fun initialize(application: Application) {
        val today = startOfDay(Date())
        val lastDay = lastDayOnline.value.get()?.let(::startOfDay)
        if (lastDay == today) return
        val days = if (lastDay != null && lastDay == dayBefore(today)) continuousDays.value + 1 else 1
        continuousDays.value = days
        lastDayOnline.value = Optional.of(today)
        if (days > longestContinuousDays.value) {
            longestContinuousDays.value = days
            firebaseAnalyticTracker.logStatistic(days)
        }
    }

    private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    private fun dayBefore(day: Date): Date = Calendar.getInstance().apply {
        time = day
        add(Calendar.DAY_OF_MONTH, -1)
    }.time
}
