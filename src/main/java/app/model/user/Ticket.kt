package app.model.user

/** The signed-in user's ticket as the profile screens name it: [UserTicket], the ticket that [User] holds. */
typealias Ticket = UserTicket
