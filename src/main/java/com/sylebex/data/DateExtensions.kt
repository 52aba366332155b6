/*
 * Null-safe date checks used for display and schedules. Today and yesterday compare day, month and
 * year through Calendar.isEqual in the device's default time zone, while isSameDay uses the given
 * zone. A null date is never today, yesterday or the same day, but it does count as a passed talk.
 */
package com.sylebex.data

import android.os.Build
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

fun Date?.isToday() = if (this == null) false else Calendar.getInstance().isEqual(Calendar.getInstance().apply { time = this@isToday })

fun Date?.isYesterday() =
	if (this == null) {
		false
	} else {
		// add rolls over month and year boundaries, so on 1 March this gives the last day of
		// February.
		Calendar.getInstance().apply {
			add(
				Calendar.DAY_OF_YEAR,
				-1
			)
		}.isEqual(
			Calendar.getInstance().apply { time = this@isYesterday }
		)
	}

fun Date?.isSameDay(other: Date?, timeZoneFromSettings: TimeZone) =
	if (this == null || other == null) {
		false
	} else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
		// Both instants become local dates in the settings zone. In UTC+2, 23:00 UTC and 01:00 UTC
		// the next day count as the same day.
		val current = timeZoneFromSettings.toZoneId()
		val local =
			other.toInstant()
				.atZone(current)
				.toLocalDate()

		toInstant().atZone(current).toLocalDate().isEqual(local)
	} else {
		// java.time is not available here, so compare year and day of year
		val calendar = Calendar.getInstance(timeZoneFromSettings)
		val otherCalendar = Calendar.getInstance(timeZoneFromSettings)
		calendar.time = this
		otherCalendar.time = other
		calendar[Calendar.YEAR] == otherCalendar[Calendar.YEAR] &&
			calendar[Calendar.DAY_OF_YEAR] == otherCalendar[Calendar.DAY_OF_YEAR]
	}

// Index of the date nearest to now, or -1 when there are no dates
fun closestDateIndex(dates: List<Date>?) =
	Calendar.getInstance()
		.time.time
		.let { now ->
			val list = mutableListOf<Long>()
			dates?.forEach {
				// Distances are absolute, so past and future dates weigh the same. On a tie,
				// indexOf returns the first one. For a null or empty list, minOrNull is null and
				// indexOf gives -1.
				list.add(abs(now - it.time))
			}
			list
		}
		.run {
			indexOf(minOrNull())
		}

/**
 * Time of day is ignored.
 */
fun Calendar.isEqual(
	other: Calendar
) = this[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH] &&
	this[Calendar.MONTH] == other[Calendar.MONTH] &&
	this[Calendar.YEAR] == other[Calendar.YEAR]

/**
 * A date equal to now is not yet passed.
 */
fun Date?.hasTalkPassed() = this == null || Date().after(this)

fun Date?.isNowInBetweenDates(endDate: Date?) =
	(this != null && endDate != null) && Date().let {
		// Both bounds are exclusive.
		it.after(this) && it.before(endDate)
	}
