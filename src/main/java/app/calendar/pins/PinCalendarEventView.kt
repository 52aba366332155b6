/*
 * Both pin and unpin presenters report their outcomes through these callbacks.
 */
package app.calendar.pins

import schedule2.TimedEvent

interface PinCalendarEventView {

    fun showPinActionSuccess()

    fun showUnpinActionSuccess(item: TimedEvent)

    fun showPinActionError(throwable: Throwable)
}
