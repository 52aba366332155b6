/*
 * Declares the analytics calls the screens make, as a Tracker of AnalyticsEvent: most members are
 * abstract log and track methods, and an implementing class supplies the sending. The setUser
 * override passes the user straight to setUserProperties, so a sign-out that sets a null user
 * reaches setUserProperties with null. The default methods near the end log nothing themselves;
 * each forwards to one abstract method. Because of this, several names can land on the same event,
 * and changing one of those abstract methods changes every alias that forwards to it.
 */
package app.analytics

import attendance.model.Attendance
import app.listing.ListingIntent as ListingCategory
import app.offers.OfferingType
import schedule.ScheduleItem
import app.analytics7.ScreenEventFactory
import app.analytics7.ScreenTitle
import app.search2.AttendanceCategory
import app.model.user.User
import analytics.AnalyticsEvent
import tracking.Tracker

/**
 * What the screens report to analytics; FirebaseAnalyticsTracker sends each call to Firebase.
 */
interface FirebaseAnalyticTracker : Tracker<AnalyticsEvent> {
    /** The signed-in user, as the user analytics tells every tracker: its identity goes to [setUserProperties]. */
    override fun setUser(user: User?) = setUserProperties(user)

    fun logChatAttendance(attendance: Attendance)
    fun logScreenAttendance(attendance: Attendance)
    fun logChatOpened(id: String)
    fun logAppearanceViewed(appearanceId: String)
    fun logAppearanceSelected(appearanceId: String)
    /**
     * Receives every setUser call, including null on sign-out, so an implementation must accept
     * null.
     */
    fun setUserProperties(user: User?)
    fun logNotificationReceived()
    fun logStatistic(value: Int)
    fun logSettingToggled(value: Boolean)
    fun logAppearanceFavourited(appearanceId: String)
    fun logChatChannelOpened(channelId: String)
    fun logAppearanceUpdated(appearanceId: String, offeringId: String?)
    fun logAppearanceAttendance(appearanceId: String, attendanceId: String)
    fun logChatSearch(name: String)
    /**
     * logConnectedNetwork also forwards here, so connecting an account is logged through this
     * method.
     */
    fun logSocialNetworkShared(socialNetwork: String)
    fun logChatSource(source: String)
    fun logStageDetails(stageName: String)
    fun logScheduleItem(item: ScheduleItem)
    fun logAttendanceTrack(attendanceId: String, source: String?)
    fun logLoginManual()
    fun logAppearanceSocialNetworkShared(appearanceId: String, socialNetworkName: String)
    fun logProfileUuid(uuid: String)
    /**
     * Both trackFilterCleared and trackClearFilter forward here, so the two names produce one
     * event.
     */
    fun logFilterCleared()
    fun logLoginMagicLink()
    fun logWebViewScreen(screenTitle: String)
    fun logLinksOpened()
    fun logScreenViewType(type: ScreenEventFactory.MeetingEventType)
    fun logAttendanceRemoved(attendanceId: String)
    fun logFilterItem(item: ScheduleItem)
    fun logFilterOpened()
    fun logAttendanceDetails(attendanceId: String)
    fun logAttendanceCheckedIn(attendance: Attendance)
    fun logQrCodeScanned()
    fun logLinksShared()
    fun logAppearanceAttendanceViewed(appearanceId: String, attendanceId: String)
    fun logQrCodeShown()
    fun logAttendanceRating(appearanceId: String, value: String?)
    fun logAppearanceSearchResult(appearanceId: String, value: String?)
    fun logScheduleTrackSelected(title: String, trackId: String)
    /**
     * logDisconnectedNetwork forwards here, so removing an account is logged through this method.
     */
    fun logSocialNetworkOpened(socialNetwork: String)
    fun logAppearanceDeleted(appearanceId: String)
    fun logAppearanceAttributes(appearanceId: String, attributes: String?)
    fun logAppearanceTimeslot(appearanceId: String, timeslotId: String)
    fun logProfileEdited(uuid: String)
    fun logCustomScreen(customScreen: String)
    fun logScreenViewCustom(screenTitle: ScreenTitle)
    fun logProfileTalk(talkTitle: String)
    fun logSearchContext(searchContext: AttendanceCategory)
    fun logLogout()
    /**
     * Both trackScreen and trackScreenLaunch forward here with the title unchanged.
     */
    fun logScreenViewOpened(screenTitle: ScreenTitle)
    /**
     * trackApplyFilter calls this with the key filter_applied and the filter type's value as the
     * value.
     */
    fun logCustomEvent(key: String, value: String)
    fun logSearchOpened()
    fun logAttendanceShare(attendanceId: String, value: String?)
    fun logSocialNetworkType(type: String)
    fun logChatClosed()
    fun logAttendanceAdded(attendance: Attendance)
    fun logOfferingViewed(appearanceId: String, offeringType: OfferingType, offeringId: String)
    fun logLauncherOpened()
    fun logChatAttendanceTapped(attendance: Attendance)
    fun logAppearanceOpened(appearanceId: String)
    fun logPeopleAttendance(attendance: Attendance)
    fun logProfileSelected(uuid: String)
    fun logTopicAttendance(topicType: ListingCategory, attendanceId: String, partnerId: String?)
    /** Sign-in screen clicks, under the names the sign-in screens call them. */
    fun trackEmailLoginClick()
    fun trackBackPressed()
    fun logAntiHarassmentPolicy()
    fun logTermsAndConditions()
    fun trackUnblock(attendance: Attendance)
    fun trackLeaveChannel()
    fun trackPersonInfo(source: String)
    /**
     * trackFilterClosed calls this with the name filter_closed.
     */
    fun logEvent(name: String, message: String)
    fun quickMessagesUsed(channelId: String)

    /** The global search's and the filter sheet's events, under the names that they call them. */
    fun trackSearchEvent() = logSearchOpened()
    /**
     * Same event as trackScreenLaunch, since both forward to logScreenViewOpened.
     */
    fun trackScreen(screenTitle: ScreenTitle) = logScreenViewOpened(screenTitle)
    /**
     * Forwards the category unchanged, so the search context event gets the same value as
     * logSearchContext.
     */
    fun track(searchContext: AttendanceCategory) = logSearchContext(searchContext)
    fun trackFilterComponentSelected(item: ScheduleItem) = logFilterItem(item)
    fun trackFilterCleared() = logFilterCleared()
    /**
     * Identical to trackFilterCleared; both names call logFilterCleared.
     */
    fun trackClearFilter() = logFilterCleared()
    /**
     * Uses the generic logEvent, not a dedicated method, so renaming this event means changing the
     * string here.
     */
    fun trackFilterClosed() = logEvent("filter_closed", "")
    /**
     * The key here is fixed; only the value changes, taken from the FilterAnalyticsType passed in.
     */
    fun trackApplyFilter(type: app.search.analytics.FilterAnalyticsType) = logCustomEvent("filter_applied", type.value)
    /** The connections list's export by email, under the name it calls: [logQrCodeShown] sends the export contacts event. */
    fun trackExportContactsClick() = logQrCodeShown()
    /** The social networks step's events: a screen shown, an account connected (its connected-account event) or removed. */
    fun trackScreenLaunch(screenTitle: ScreenTitle) = logScreenViewOpened(screenTitle)
    /**
     * The provider string is passed through unchanged as the social network name.
     */
    fun logConnectedNetwork(provider: String) = logSocialNetworkShared(provider)
    /**
     * The network type name is passed through unchanged to logSocialNetworkOpened.
     */
    fun logDisconnectedNetwork(networkTypeName: String) = logSocialNetworkOpened(networkTypeName)
}
