/*
 * Pairs each offering kind with the eventType string that appears on offers and the path segment
 * used to fetch all offers of that kind; fromEventType maps the string back to the kind.
 */
package app.offers

enum class OfferingType(val eventType: String, val fetchAllEndpoint: String) {
    PERKS(eventType = "perk", fetchAllEndpoint = "perks"),
    JOBS(eventType = "job_listing", fetchAllEndpoint = "job_listings");

    companion object {
        fun fromEventType(id: String): OfferingType {
            return when (id) {
                PERKS.eventType -> PERKS
                JOBS.eventType -> JOBS
                else -> {
                    // Any string other than "perk" or "job_listing" ends here, so callers must
                    // handle or avoid unknown event types.
                    throw UnsupportedOperationException("Unsupported offering type in OfferingType: $id")
                }
            }
        }
    }
}
