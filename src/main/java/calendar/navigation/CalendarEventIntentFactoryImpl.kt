/*
 * Builds the calendar event detail intent from the held context.
 */
package calendar.navigation

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity

class CalendarEventIntentFactoryImpl(private val context: Context): CalendarEventIntentFactory {
  /**
   * With clearTopFlag true, the flags are replaced by clear-top alone. With false, flags is
   * assigned to itself, which keeps whatever newIntent set.
   */
  override fun createIntent(id: String, clearTopFlag: Boolean) =
    CalendarEventActivity.newIntent(context, id)
      .apply { flags = if(clearTopFlag) Intent.FLAG_ACTIVITY_CLEAR_TOP else flags }
}
