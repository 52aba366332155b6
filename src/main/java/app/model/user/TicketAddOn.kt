/*
 * Holds one optional add-on entry listed on a user ticket.
 */
package app.model.user

data class TicketAddOn(
        val addOn: String?
)
