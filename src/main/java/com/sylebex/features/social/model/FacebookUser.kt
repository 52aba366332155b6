/*
 * Holds a Facebook profile as Gson fills it from JSON, matching each private field to the key
 * named in its @SerializedName, and turns it into the app's UserSocialData. toUserSocialData
 * passes about, firstName and lastName into the first, fifth and seventh constructor places and
 * null into the rest. WorkEntry mirrors one item of the work array, with its position and employer
 * objects.
 */
package com.sylebex.features.social.model

import com.sylebex.core.models.me.social.UserSocialData
import com.google.gson.annotations.SerializedName

class FacebookUser {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("first_name")
    private var firstName: String? = null

    @SerializedName("last_name")
    private var lastName: String? = null

    @SerializedName("link")
    private var link: String? = null

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("about")
    private var about: String? = null

    @SerializedName("work")
    private var work: List<WorkEntry>? = null

    /**
     * Yields null when the work array is absent or empty.
     */
    private val firstWork: WorkEntry?
        get() = work?.firstOrNull()

    fun getName(): String? {
        return name
    }

    fun getLink(): String? {
        return link
    }

    fun getEmail(): String? {
        return email
    }

    /**
     * A JSON key missing from the response arrives here as null, so any of the three profile
     * values passed on may be null as well.
     */
    fun toUserSocialData(): UserSocialData {
        val title = firstWork?.getPosition()
        val organization = firstWork?.getEmployer()
        return UserSocialData(
            about,
            null,
            null,
            null,
            firstName,
            null,
            lastName
        )
    }

    /**
     * One item of the work array; Gson fills both fields from nested objects and leaves a field
     * null when its key is absent.
     */
    class WorkEntry {
        @SerializedName("position")
        private var position: Position? = null

        @SerializedName("employer")
        private var employer: Employer? = null

        fun getPosition(): Position? {
            return position
        }

        fun getEmployer(): Employer? {
            return employer
        }

        class Position

        class Employer

    }
}
