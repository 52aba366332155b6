/*
 * Turns profile navigation requests into activity launches: each method gets an Intent from an
 * injected factory and starts it from the held Activity. Social profiles open through a plain URL
 * intent. Attendee details first check the attendee against the signed-in user from the
 * repository.
 */
package app.activity

import android.app.Activity
import app.di.session.ProfileRepository
import app.injection.chat.SystemIntentFactory
import com.sylebex.core.models.me.social.SocialNetwork

class ActivityProfileNavigator(
    private val activity: Activity,
    private val profileIntentFactory: ProfileIntentFactory,
    private val systemIntentFactory: SystemIntentFactory,
    private val userProviderContract: ProfileRepository
) : ProfileNavigator {

    override fun openSocialProfile(
        provider: SocialNetwork,
        profileUrl: String
    ) = activity.startActivity(systemIntentFactory.createUrlIntent(profileUrl))

    override fun openSettings() {
        activity.startActivity(profileIntentFactory.settingsIntent())
    }

    override fun openMutualConnections(attendanceId: String) {
        activity.startActivity(profileIntentFactory.mutualConnectionsIntent(attendanceId))
    }

    override fun openMyProfile() {
        activity.startActivity(profileIntentFactory.myProfileIntent())
    }

    override fun openAttendeeDetails(attendeeId: String?, showcaseMode: Boolean) {
        // getFirst is called on every request and its id is compared with the requested one. For
        // example, with a first user id of "42" and attendeeId "42", my profile opens and
        // showcaseMode is dropped. A null attendeeId never matches and goes to attendee details.
        if (userProviderContract.getFirst().id == attendeeId) {
            openMyProfile()
        } else {
            activity.startActivity(
                profileIntentFactory.attendeeDetailsIntent(
                    attendeeId,
                    showcaseMode
                )
            )
        }
    }
}
