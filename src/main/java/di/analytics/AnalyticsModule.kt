package di.analytics

import android.content.Context
import app.analytics4.AttendanceEventFactory
import app.analytics4.AttendanceEvents
import app.search.country.SearchCountryTracker
import app.search.country.SearchTracker
import appearance.AppearanceEventFactory
import appearance.AppearanceEventFactoryImpl
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * What FirebaseAnalyticsTracker sends through: Firebase Analytics, and the people's and the
 * appearances' event factories with their country searches. The providers beside it call it.
 */
class AnalyticsModule {

    /** A person's country search. */
    fun config(): SearchTracker =
        SearchCountryTracker(SearchCountryTracker.TrackingConfig("Attendance", "Attendance", "attendance_id"))

    /** An appearance's country search. */
    fun settings(): SearchTracker =
        SearchCountryTracker(SearchCountryTracker.TrackingConfig("Appearance", "Appearance", "appearance_id"))

    fun feature(tracker: SearchTracker): AppearanceEventFactory = AppearanceEventFactoryImpl(tracker)

    fun service(tracker: SearchTracker): AttendanceEvents = AttendanceEventFactory(tracker)

    fun firebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
