/*
 * Turns dates into display strings and works out day boundaries, mostly in a time zone chosen from
 * settings. The timeZoneFromSettings getter reads the selection holder on every access: the LOCAL
 * value picks the device zone, and any other value picks the zone from remote config. Most
 * formatters send a shared companion DateFormat through getDateTimeFormatWithTimeZone, which
 * writes that zone onto the shared instance before getStringFormat formats it. That zone stays on
 * the instance afterwards. Null dates become "-". Several formatters uppercase the first character
 * of the result.
 */
package com.sylebex.data

import android.content.Context
import com.cilabs.conf.ces.R
import app.settings.SyncBackend
import app.value.ValueHolder
import config.RemoteConfig
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateUtils(
    private val remoteConfigController: RemoteConfig,
    private val context: Context,
    private val appTimeZoneSelection: ValueHolder<String>,
) {

    companion object {
        private const val GSON_DATE_PATTERN_WITH_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val DAY_MONTH_TIME_PATTERN = "EEE, d MMM, h:mm aa"
        private const val UTC_ID = "UTC"
        private const val DAY_TIME_AM_PM_PATTERN = "h:mm aa"
        private const val DAY_TIME_24_PATTERN = "HH:mm"
        private const val SHORT_DATE_PATTERN = "MMM d"
        private const val SIMPLE_DATE_PATTERN = "dd/MM/yyyy"
        private const val ANDROID_DATE_PATTERN = "yyyy-MM-dd"
        private const val DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd & h:mm aa"

        private const val DAY_IN_WEEK_DAY_IN_MONTH_PATTERN = "EEEE, dd MMMM"
        private const val DAY_IN_WEEK_DAY_IN_MONTH_TIME_PATTERN = "EEEE, dd MMMM h:mm aa"
        private const val DAY_IN_WEEK_DAY_IN_MONTH_TIME_24_PATTERN = "EEEE, dd MMMM HH:mm"
        private const val DAY_MONTH_TIME_24_PATTERN = "EEE, d MMM, HH:mm"

        private const val WEEK_DAYS_COUNT = 7

        private const val LAST_HOUR_OF_THE_DAY: Int = 23
        private const val LAST_LAST_MINUTE_OF_THE_HOUR: Int = 59

        /**
         * 24 hours is 86,400,000 ms. formatTime uses this fixed length to step back from midnight,
         * for both the yesterday bound and the week bound.
         */
        private val TIME_HOURS_24 = TimeUnit.HOURS.toMillis(24)

        private val UTC_TIMEZONE = TimeZone.getTimeZone(UTC_ID)

        /**
         * These two formats are public. DAY_MONTH_TIME_FORMAT has its zone overwritten whenever
         * formatMonthTime uses it on a 12-hour device.
         */
        val DAY_MONTH_TIME_FORMAT: DateFormat =
            SimpleDateFormat(DAY_MONTH_TIME_PATTERN, Locale.getDefault())
        val DAY_TIME_FORMAT: DateFormat =
            SimpleDateFormat(DAY_TIME_AM_PM_PATTERN, Locale.getDefault())
        /**
         * The literal 'Z' in this pattern is only text. The init block sets this format and
         * CONNECTED_AT_DATE_FORMAT to UTC, so the printed time really is UTC.
         */
        val GSON_DATE_FORMAT: DateFormat =
            SimpleDateFormat(GSON_DATE_PATTERN_WITH_MILLIS)
        private val CONNECTED_AT_DATE_FORMAT: DateFormat =
            SimpleDateFormat(GSON_DATE_PATTERN_WITH_MILLIS)
        private val SHORT_DATE_FORMAT: DateFormat =
            SimpleDateFormat(SHORT_DATE_PATTERN)
        private val DATE_TIME_LOCAL_FORMAT = SimpleDateFormat(DATE_TIME_FORMAT_PATTERN, Locale.getDefault())
        private val SIMPLE_DATE_FORMAT = SimpleDateFormat(SIMPLE_DATE_PATTERN)

        private val DAY_IN_WEEK_DAY_IN_MONTH_FORMAT = SimpleDateFormat(DAY_IN_WEEK_DAY_IN_MONTH_PATTERN, Locale.getDefault())
        private val DAY_IN_WEEK_DAY_IN_MONTH_TIME_FORMAT = SimpleDateFormat(DAY_IN_WEEK_DAY_IN_MONTH_TIME_PATTERN, Locale.getDefault())
        private val DAY_IN_WEEK_DAY_IN_MONTH_TIME_24_FORMAT = SimpleDateFormat(DAY_IN_WEEK_DAY_IN_MONTH_TIME_24_PATTERN, Locale.getDefault())
        private val DAY_MONTH_TIME_24_FORMAT: DateFormat = SimpleDateFormat(DAY_MONTH_TIME_24_PATTERN, Locale.getDefault())
        private val DAY_TIME_AM_PM_FORMAT: DateFormat =
            SimpleDateFormat(DAY_TIME_AM_PM_PATTERN, Locale.getDefault())
        private val DAY_TIME_24_FORMAT: DateFormat = SimpleDateFormat(DAY_TIME_24_PATTERN, Locale.getDefault())

        /**
         * Setting the zone does not change timeInMillis, which counts milliseconds since the epoch
         * in any zone. The value is the current instant.
         */
        val currentMillisUTC: Long
            get() {
                val calendar = Calendar.getInstance()
                calendar.timeZone = UTC_TIMEZONE
                return calendar.timeInMillis
            }

        /**
         * This block runs once, when the companion object is initialized. Any format not set here
         * takes its zone from the first getDateTimeFormatWithTimeZone call that touches it.
         */
        init {
            GSON_DATE_FORMAT.timeZone = UTC_TIMEZONE
            CONNECTED_AT_DATE_FORMAT.timeZone = UTC_TIMEZONE
            DATE_TIME_LOCAL_FORMAT.timeZone = TimeZone.getDefault()
        }
    }

    /**
     * This value is computed fresh on each read, so a change to the holder or to remote config
     * takes effect at the next format call. TimeZone.getTimeZone falls back to GMT for an id it
     * does not recognize.
     */
    val timeZoneFromSettings: TimeZone
        get() {
            val backend = SyncBackend.fromValue(appTimeZoneSelection.value)
            val zone = when (backend) {
                SyncBackend.LOCAL -> {
                    TimeZone.getDefault().id
                }
                else -> remoteConfigController.timeZone
            }
            return TimeZone.getTimeZone(zone)
        }

    /**
     * The isNotEmpty check guards index 0. A null date yields "-", which passes through unchanged.
     * A lowercase month abbreviation from the locale gets its first letter capitalized.
     */
    fun formatShortDate(date: Date?): String {
        val shortDate = getStringFormat(date, getDateTimeFormatWithTimeZone(SHORT_DATE_FORMAT))
        if (shortDate.isNotEmpty()) {
            return shortDate[0].toString().uppercase(Locale.ROOT) + shortDate.substring(1)
        }
        return shortDate
    }

    /**
     * Unlike formatShortDate, this formats in the device zone.
     */
    fun formatShortDateLocalTimezone(date: Date?): String {
        // The shared format may carry the settings time zone, so use a local copy.
        val localFormat = SHORT_DATE_FORMAT.clone() as DateFormat
        localFormat.timeZone = TimeZone.getDefault()
        return getStringFormat(date, localFormat)
    }

    fun formatSimpleDate(date: Date?): String {
        return getStringFormat(date, getDateTimeFormatWithTimeZone(SIMPLE_DATE_FORMAT))
    }

    /**
     * This uses the device's 12/24-hour time format, but in the settings zone.
     * formatDayTimeLocalTimezone below leaves that format's zone untouched.
     */
    fun formatDayTime(date: Date?): String {
        val format = android.text.format.DateFormat.getTimeFormat(context)
        return getStringFormat(date, getDateTimeFormatWithTimeZone(format))
    }

    fun formatDayTimeLocalTimezone(date: Date?): String {
        val format = android.text.format.DateFormat.getTimeFormat(context)
        return getStringFormat(date, format)
    }

    private fun formatMediumDate(date: Date?): String {
        val format = android.text.format.DateFormat.getMediumDateFormat(context)
        return getStringFormat(date, format)
    }

    /**
     * The bounds come from today's local midnight T in the device zone, and each comparison is
     * strict. A date after T gives timeFormat output. A date in (T-24h, T] gives the yesterday
     * string, so exactly midnight counts as yesterday. A date in (T-7d, T-24h] gives a weekday
     * name. Anything older gives the medium date. For example, T-30h yields a weekday name:
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a 7-entry array.
     */
    fun formatTime(context: Context, date: Date, timeFormat: DateFormat): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val startOfDay = calendar.timeInMillis
        val startOfYesterday = startOfDay - TIME_HOURS_24
        val startOfWeek = startOfDay - TIME_HOURS_24 * WEEK_DAYS_COUNT
        return if (date.time > startOfDay) {
            timeFormat.format(date.time)
        } else if (date.time > startOfYesterday) {
            context.getString(R.string.common_yesterday)
        } else if (date.time > startOfWeek) {
            calendar.time = date
            context.resources.getStringArray(R.array.common_day_of_week)[calendar.get(
                Calendar.DAY_OF_WEEK) - 1]
        } else {
            formatMediumDate(date)
        }
    }

    /**
     * This is the single place that maps null to "-" for the formatters that call it.
     */
    private fun getStringFormat(date: Date?, format: DateFormat): String {
        return date?.let { format.format(it) } ?: "-"
    }

    fun formatDayInWeekDayInMonth(time: Date?): String {
        val dayOfWeek = getStringFormat(time, getDateTimeFormatWithTimeZone(DAY_IN_WEEK_DAY_IN_MONTH_FORMAT))
        if (dayOfWeek.isNotEmpty()) {
            return dayOfWeek[0].toString().uppercase(Locale.ROOT) + dayOfWeek.substring(1)
        }
        return dayOfWeek
    }

    /**
     * The millisecond value is wrapped in a Date, so this overload never produces "-".
     */
    fun formatDayInWeekDayInMonth(time: Long): String =
        formatDayInWeekDayInMonth(Date(time))

    /**
     * The device 24-hour setting picks the pattern, for example "HH:mm" versus "h:mm aa". Both are
     * rendered in the settings zone.
     */
    fun formatTimeInDay(time: Date?): String {
        return if (android.text.format.DateFormat.is24HourFormat(context)) {
            getStringFormat(time, getDateTimeFormatWithTimeZone(DAY_TIME_24_FORMAT))
        } else {
            getStringFormat(time, getDateTimeFormatWithTimeZone(DAY_TIME_AM_PM_FORMAT))
        }
    }

    /**
     * The device 24-hour setting picks the pattern; the first character of the result is then
     * uppercased.
     */
    fun formatDayInWeekDayInMonthTime(time: Date?): String {
        val dateTime = if (android.text.format.DateFormat.is24HourFormat(context)) {
            getStringFormat(time, getDateTimeFormatWithTimeZone(DAY_IN_WEEK_DAY_IN_MONTH_TIME_24_FORMAT))
        } else {
            getStringFormat(time, getDateTimeFormatWithTimeZone(DAY_IN_WEEK_DAY_IN_MONTH_TIME_FORMAT))
        }
        if (dateTime.isNotEmpty()) {
            return dateTime[0].toString().uppercase(Locale.ROOT) + dateTime.substring(1)
        }
        return dateTime
    }

    /**
     * This follows the same pattern choice and capitalization as formatDayInWeekDayInMonthTime,
     * with an abbreviated day and month.
     */
    fun formatMonthTime(time: Date?): String {
        val dayMonth = if (android.text.format.DateFormat.is24HourFormat(context)) {
            getStringFormat(time, getDateTimeFormatWithTimeZone(DAY_MONTH_TIME_24_FORMAT))
        } else {
            getStringFormat(time, getDateTimeFormatWithTimeZone(DAY_MONTH_TIME_FORMAT))
        }
        if (dayMonth.isNotEmpty()) {
            return dayMonth[0].toString().uppercase(Locale.ROOT) + dayMonth.substring(1)
        }
        return dayMonth
    }

    /**
     * A null start falls back to the current time instead of "-".
     */
    fun getScheduleDateScreenString(scheduleStart: Date?): String {
        return getDateTimeFormatWithTimeZone(SHORT_DATE_FORMAT).format(scheduleStart ?: Date())
    }

    /**
     * The result has the shape "<day> <time> - <time>" when end falls on the same calendar day in
     * the settings zone, and "<day> <time> - <day> <time>" otherwise. When end is null, only
     * "<day> <time>" is produced.
     */
    fun getScheduleTimeslotDurationDateTime(startTime: Date, end: Date?): String {
        return StringBuilder().apply {
            append(formatDayInWeekDayInMonth(startTime))
            append(" ")
            append(formatDayTime(startTime))
            if (end != null) {
                append(" - ")
                if (startTime.isSameDay(end, timeZoneFromSettings)) {
                    append(formatDayTime(end))
                } else {
                    append(formatDayInWeekDayInMonth(end))
                    append(" ")
                    append(formatDayTime(end))
                }
            }
        }.toString()
    }

    /**
     * This mutates the caller's calendar, changing both its zone and its time. It truncates to
     * midnight in the settings zone, then Calendar.add moves one calendar day, handling month and
     * year rollover. Across a DST change the result can be 23 or 25 hours after that midnight.
     */
    fun getStartOfNextDay(calendar: Calendar, startDateOfTheWeek: Date?): Date {
        calendar.timeZone = timeZoneFromSettings
        calendar.time = startDateOfTheWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DATE, 1)
        return calendar.time
    }

    /**
     * This also leaves the caller's calendar set to the settings zone and to the returned
     * midnight.
     */
    fun getStartOfDay(calendar: Calendar, startDateOfTheWeek: Date?): Date {
        calendar.timeZone = timeZoneFromSettings
        calendar.time = startDateOfTheWeek
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * The result is the epoch millis of 00:00:00.000 on the same calendar day, as seen in the
     * settings zone.
     */
    fun getStartOfDay(timeInMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeZone = timeZoneFromSettings
        calendar.timeInMillis = timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * The result is 23:59:00.000 on the same calendar day in the settings zone, because seconds
     * and milliseconds are set to 0.
     */
    fun getEndOfDay(timeInMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeZone = timeZoneFromSettings
        calendar.timeInMillis = timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = LAST_HOUR_OF_THE_DAY
        calendar[Calendar.MINUTE] = LAST_LAST_MINUTE_OF_THE_HOUR
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * A Date carries only epoch millis, so the returned value is the current instant. The zone set
     * here does not travel with it.
     */
    fun getCurrentTimeWithRemoteTimeZone(): Date {
        val calendar = Calendar.getInstance()
        calendar.timeZone = timeZoneFromSettings
        return calendar.time
    }

    /**
     * Calendar fields read from this instance, such as HOUR_OF_DAY, reflect the settings zone.
     */
    fun getCurrentCalendarWithRemoteTimeZone(): Calendar =
        Calendar.getInstance(timeZoneFromSettings)

    /**
     * This changes and returns the very instance passed in, so the zone stays set on shared
     * companion formats after the call.
     */
    private fun getDateTimeFormatWithTimeZone(timeFormat: DateFormat): DateFormat {
        timeFormat.timeZone = timeZoneFromSettings
        return timeFormat
    }

    /**
     * Both calendars use the settings zone before YEAR and DAY_OF_YEAR are compared. For example,
     * 23:30 and 00:15 the next day differ, even though they are 45 minutes apart.
     */
    fun isSameDay(firstTimeInMillis: Long, secondTimeInMillis: Long): Boolean {
        val firstCal = Calendar.getInstance()
        firstCal.timeZone = timeZoneFromSettings
        val secondCal = Calendar.getInstance()
        secondCal.timeZone = timeZoneFromSettings

        firstCal.timeInMillis = firstTimeInMillis
        secondCal.timeInMillis = secondTimeInMillis

        return firstCal[Calendar.YEAR] == secondCal[Calendar.YEAR] &&
            firstCal[Calendar.DAY_OF_YEAR] == secondCal[Calendar.DAY_OF_YEAR]
    }
}
