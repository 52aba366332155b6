package com.sylebex.features.social.model

import com.sylebex.core.models.me.social.UserSocialData
import l40.c_2

class FacebookUser {
    @c_2("name")
    private var name: String? = null

    @c_2("first_name")
    private var firstName: String? = null

    @c_2("last_name")
    private var lastName: String? = null

    @c_2("link")
    private var link: String? = null

    @c_2("email")
    private var email: String? = null

    @c_2("about")
    private var about: String? = null

    /**
     * Only the first entry of this list is ever read.
     */
    @c_2("work")
    private var work: List<WorkEntry>? = null

    /**
     * first() throws on an empty list, so a work array that is present but empty fails here; only
     * a null one yields null.
     */
    private val firstWork: WorkEntry?
        get() = work?.first()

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
     * Only about, firstName and lastName reach UserSocialData; every other argument position is
     * passed as null.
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

    class WorkEntry {
        @c_2("position")
        private var position: Position? = null

        @c_2("employer")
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
