/*
 * Declares the profile navigation actions a screen can trigger and leaves how each destination is
 * opened to implementations.
 */
package app.activity

import com.sylebex.core.models.me.social.SocialNetwork

interface ProfileNavigator {

    fun openAttendeeDetails(attendeeId: String?, showcaseMode: Boolean)

    fun openMyProfile()

    fun openMutualConnections(attendanceId: String)

    fun openSettings()

    fun openSocialProfile(provider: SocialNetwork, profileUrl: String)
}
