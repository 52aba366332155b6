/*
 * Opens a timeslot screen; an omitted title or subtitle defaults to null, and an omitted source to
 * TIMESLOT.
 */
package chat.navigation

import app.sessiondetails.DetailsType

interface TimeslotNavigator {
    fun showScreen(
        appearanceId: String,
        title: String? = null,
        subtitle: String? = null,
        source: DetailsType = DetailsType.TIMESLOT,
    )
}
