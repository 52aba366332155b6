/*
 * Holds a user ticket's booking details, registration area data and its list of add-ons.
 */
package app.model.user

data class UserTicket(
        val _id: String,
        val email: String,
        val bookingReference: String,
        val name: String?,
        val publicRole: String?,
        val registrationArea: String?,
        val accreditation: String?,
        val addOns: List<TicketAddOn>,
        val registrationAreaColor: String?
)
