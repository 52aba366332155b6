/*
 * Picks the fragment to show from an Intent. The extra:fragment_tag string selects a factory from
 * a fixed two-entry map, and the extra:hide_attendances array is passed to that factory. A null
 * intent, a missing tag or an unknown tag misses the map, so no fragment is built and null is
 * returned.
 */
package app.injection.search

import android.content.Intent
import androidx.fragment.app.Fragment

class FragmentFactoryRegistry {

  private val factories = mapOf<String, (Array<String>?) -> Fragment>(
    "CalendarEventSearchListAttendanceFragment" to CalendarAttendanceFactory,
    "ChannelSearchListAttendanceFragment" to ChannelAttendanceFactory
  )

  fun fragmentFor(intent: Intent?): Fragment? {
    val factoryId = intent?.getStringExtra("extra:fragment_tag")
    val hiddenIds = intent?.getStringArrayExtra("extra:hide_attendances")
    return factories[factoryId]?.invoke(hiddenIds)
  }

  private object CalendarAttendanceFactory : (Array<String>?) -> Fragment {
    override fun invoke(hiddenIds: Array<String>?): Fragment {
      return app.attendance5.AttendanceFragment.newInstance(hiddenIds)
    }
  }

  private object ChannelAttendanceFactory : (Array<String>?) -> Fragment {
    override fun invoke(hiddenIds: Array<String>?): Fragment {
      return app.ui.inject2.ChannelSearchFragment.newInstance(hiddenIds)
    }
  }
}
