package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Firebase Analytics as a test sees it: the events and the user id that the app hands to the library's
 * FirebaseAnalytics (which, with no Google Play services here, collects nothing).
 */
@Implements(FirebaseAnalytics::class)
class FirebaseAnalyticsRecorder {

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    @Implementation
    fun setUserId(id: String?) {
        userIds += id
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle>>()
        val userIds = mutableListOf<String?>()

        @Resetter
        @JvmStatic
        fun reset() {
            events.clear()
            userIds.clear()
        }
    }
}
