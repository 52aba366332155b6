/*
 * Turns date tokens inside contextual UI labels into dates formatted by DateUtils.
 * formatContextualUiLabel looks for each format's token, cuts the text from the token to the next
 * ')', and hands what lies between the parentheses to formatDate, which parses it with
 * GSON_DATE_FORMAT and picks the DateUtils style for that format.
 */
package com.sylebex.data.contextualui

import com.sylebex.data.DateUtils
import java.text.ParseException

class ContextualUiTextFormatter(private val dateUtils: DateUtils) {

    private fun formatDate(
        format: ContextualUiTextFormats,
        dateString: String
    ): String {
        // A date that fails to parse stays "", so its token drops out of the label.
        var formattedString = ""
        try {
            val date = DateUtils.GSON_DATE_FORMAT.parse(dateString)
            formattedString = when (format) {
                ContextualUiTextFormats.DATE_SHORT -> dateUtils.formatShortDate(date)
                ContextualUiTextFormats.DATE_DAY_TIME -> dateUtils.formatDayTime(date)
                ContextualUiTextFormats.DATE -> dateUtils.formatSimpleDate(date)
                ContextualUiTextFormats.DATE_WEEK_MONTH -> dateUtils.formatDayInWeekDayInMonth(date)
                ContextualUiTextFormats.DATE_WEEK_MONTH_TIME -> dateUtils.formatDayInWeekDayInMonthTime(date)
                ContextualUiTextFormats.DATE_MONTH_TIME -> dateUtils.formatMonthTime(date)
            }
        } catch (ex: ParseException) {
        } catch (ex: NumberFormatException) {
        } catch (ex: ArrayIndexOutOfBoundsException) {
        }
        return formattedString
    }

    // Replaces tokens like "#DATE_SHORT(<date>)" with the formatted date,
    // repeating until no token is left.
    fun formatContextualUiLabel(label: String): String {
        var stringToFormat = label
        var recursiveCall = false
        enumValues<ContextualUiTextFormats>().forEach { format ->
            if (stringToFormat.contains(format.format)) {
                var utl = stringToFormat
                val startIndex = utl.indexOf(format.format)
                // For "a #DATE(x) b": startIndex is 2, ')' is at 9, utl is "#DATE(x)", and the
                // date text is "x". With no ')', the token runs to the end of the label.
                val endIndex = utl.indexOf(')', startIndex).let { if (it < 0) utl.length - 1 else it }
                utl = utl.substring(startIndex, endIndex + 1)
                stringToFormat =
                    stringToFormat.replace(utl, formatDate(format, utl.substringAfter('(').removeSuffix(")")))
                recursiveCall = true
            }
        }
        if (recursiveCall) {
            stringToFormat = formatContextualUiLabel(stringToFormat)
        }
        return stringToFormat
    }

    /**
     * A null label stays null.
     */
    fun formatContextualUiLabelNullable(label: String?): String? {
        return label?.let { formatContextualUiLabel(it) }
    }

    enum class ContextualUiTextFormats(val format: String) {
        DATE_SHORT("#DATE_SHORT("), DATE_DAY_TIME("#DATE_DAY_TIME("), DATE("#DATE("),
        DATE_WEEK_MONTH("#DATE_WEEK_MONTH("), DATE_WEEK_MONTH_TIME("#DATE_WEEK_MONTH_TIME("), DATE_MONTH_TIME("#DATE_MONTH_TIME(");
    }
}
