/*
 * The body of a user edit: Gson nests the profile fields under "person", beside
 * "conference_industry_id", with snake_case keys.
 */
package model

import com.google.gson.annotations.SerializedName

data class EditUserPut(
    @field:SerializedName("person")
    val person: EditPerson,

    @field:SerializedName("conference_industry_id")
    val conferenceIndustryId: String
) {
    /**
     * Every field may be null, and by default Gson leaves a null field out of the JSON rather than
     * writing it as null. Only conferenceIndustryId is always present.
     */
    data class EditPerson(
        @field:SerializedName("first_name")
        val firstName: String?,

        @field:SerializedName("last_name")
        val lastName: String?,

        @field:SerializedName("job_title")
        val jobTitle: String?,

        @field:SerializedName("company_name")
        val companyName: String?,

        @field:SerializedName("phone_number")
        val phoneNumber: String?,

        @field:SerializedName("country_id")
        val countryId: String?,

        @field:SerializedName("city")
        val city: String?,

        @field:SerializedName("bio")
        val bio: String?
    )
}
