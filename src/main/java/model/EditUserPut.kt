package model

import l40.c_2

/**
 * conferenceIndustryId is the only required field.
 */
data class EditUserPut(
    @field:c_2("person")
    val person: EditPerson,

    @field:c_2("conference_industry_id")
    val conferenceIndustryId: String
) {
    /**
     * countryId is a String here, while User tags a Country with the same key. Every person field
     * may be null.
     */
    data class EditPerson(
        @field:c_2("first_name")
        val firstName: String?,

        @field:c_2("last_name")
        val lastName: String?,

        @field:c_2("job_title")
        val jobTitle: String?,

        @field:c_2("company_name")
        val companyName: String?,

        @field:c_2("phone_number")
        val phoneNumber: String?,

        @field:c_2("country_id")
        val countryId: String?,

        @field:c_2("city")
        val city: String?,

        @field:c_2("bio")
        val bio: String?
    )
}
