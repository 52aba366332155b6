/*
 * Holds the fields of a redeem request, which Gson writes under snake_case keys; callers fill them
 * through setters after construction. Unset fields stay null, eventIds starts as an empty list,
 * and gdprConsent is true unless a value is passed to the constructor, since no setter exists for
 * it.
 */
package app.offers

import com.google.gson.annotations.SerializedName

data class RedeemUrlRequestBody(
    @SerializedName("first_name")
    private var firstName: String? = null,
    @SerializedName("last_name")
    private var lastName: String? = null,
    @SerializedName("email")
    private var email: String? = null,
    @SerializedName("company_name")
    private var companyName: String? = null,
    @SerializedName("booking_reference")
    private var bookingReference: String? = null,
    @SerializedName("event_ids")
    private var eventIds: List<String> = listOf(),
    @SerializedName("gdpr_consent")
    private var gdprConsent: Boolean = true
) {
    fun setBookingReference(bookingReference: String?) {
        this.bookingReference = bookingReference
    }

    fun setCompanyName(companyName: String?) {
        this.companyName = companyName
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    /**
     * Replaces the list reference rather than copying it; being a data class, equals and hashCode
     * change with it.
     */
    fun setEventIds(eventIds: List<String>) {
        this.eventIds = eventIds
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
    }

    /**
     * Like the other setters, this mutates the instance in place, so any copy made earlier with
     * copy() keeps the old value.
     */
    fun setLastName(lastName: String?) {
        this.lastName = lastName
    }
}
