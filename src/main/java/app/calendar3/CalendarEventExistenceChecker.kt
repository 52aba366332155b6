/*
 * Asks the event store whether a value exists; null is passed through.
 */
package app.calendar3

class CalendarEventExistenceChecker(private val calendarEventProviderContract: CalendarEventStore) {

    fun existsInDb(value: String): Boolean? =
        calendarEventProviderContract.existsInDb(value)

}
