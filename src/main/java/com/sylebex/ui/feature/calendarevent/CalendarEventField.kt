/*
 * Lists calendar event form fields alongside two date-ordering cases as named values.
 */
package com.sylebex.ui.feature.calendarevent

enum class CalendarEventField {
    TITLE,
    DATE,
    START_DATA_TIME,
    END_DATA_TIME,
    WHERE,
    INVALID_START_DATE,
    END_DATE_BEFORE_START_DATE;
}
