/*
 * Sends the app's analytics events to Firebase Analytics. Each override of FirebaseAnalyticTracker
 * either gets an event from one of the injected event factories or builds an AnalyticsEvent
 * inline, then hands it to logEvent(AnalyticsEvent), which passes the event's name and params to
 * FirebaseAnalytics.logEvent. setUserProperties is the only method that skips that path; it writes
 * the user id and two user properties straight to FirebaseAnalytics. The class keeps no mutable
 * state of its own, so the tracking methods can be called in any order. Several pairs of methods
 * end in the same factory call, so they log the same event under different method names.
 */
package app.analytics

import analytics.AnalyticsEvent
import appearance.AppearanceEventFactory
import attendance.model.Attendance
import app.analytics4.AttendanceEvents
import browser.BrowserEventFactory
import calendarevents.CalendarEventFactory
import analytics3.EventFactory
import com.google.firebase.analytics.FirebaseAnalytics
import app.stub.DiscoverEventFactory
import app.lifecycle.noop.FavouriteEventFactory
import app.core.factory.FilterEventFactory
import policy.engagement.PolicyEngagement
import app.listing.ListingIntent as ListingCategory
import app.analytics6.LoginEvents
import app.notification.PushActionSource
import app.offers.OfferingType
import app.tracking.EventFactory as ProfileEventFactory
import app.quickaction.QuickActionProvider
import schedule.ScheduleItem
import app.factory.ScreenEventFactory as ScheduleEventFactory
import app.analytics7.ScreenEventFactory
import app.analytics7.ScreenTitle
import app.search2.AttendanceCategory
import app.search.filter.FilterEventProvider
import app.provider2.ReceiptToggleFactory
import app.di.singletons.SocialEventFactory
import analytics.events.AnalyticsEventFactory
import app.model.user.User
import app.core.defaults.WebViewEventFactory

/**
 * Holds the FirebaseAnalytics instance plus one event factory per area of the app, all supplied by
 * the caller and held in read-only properties; every tracking method picks one factory, asks it
 * for an event and forwards the result.
 */
class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val loginEventFactory: LoginEvents,
    private val browserAnalyticEventFactory: BrowserEventFactory,
    private val chatAnalyticEventFactory: EventFactory,
    private val discoverAnalyticEventFactory: DiscoverEventFactory,
    private val favouriteAnalyticEventFactory: FavouriteEventFactory,
    private val calendarAnalyticEventFactory: CalendarEventFactory,
    private val notificationAnalyticEventFactory: PushActionSource,
    private val profileAnalyticEventFactory: ProfileEventFactory,
    private val qrCodeAnalyticEventFactory: QuickActionProvider,
    private val screenViewAnalyticEventFactory: ScreenEventFactory,
    private val searchAnalyticEventFactory: FilterEventProvider,
    private val socialNetworkAnalyticEventFactory: SocialEventFactory,
    private val statisticAnalyticEventFactory: AnalyticsEventFactory,
    private val linksAnalyticsEventFactory: PolicyEngagement,
    private val settingsAnalyticsEventFactory: ReceiptToggleFactory,
    private val scheduleAnalyticEventFactory: ScheduleEventFactory,
    private val filterAnalyticEventFactory: FilterEventFactory,
    private val appearanceAnalyticEventFactory: AppearanceEventFactory,
    private val attendanceAnalyticEventFactory: AttendanceEvents,
    private val webViewAnalyticEventFactory: WebViewEventFactory
) : FirebaseAnalyticTracker {
    /**
     * This and the one-line methods after it share one shape: build the event from the matching
     * factory, then log it right away, so nothing is batched or held back.
     */
    override fun logChatAttendance(attendance: Attendance) {
        val event = chatAnalyticEventFactory.blockUser(attendance)
        logEvent(event)
    }

    /**
     * Sends the attendance to the screen-view factory, not the attendance factory, so this event
     * belongs with the other screen events.
     */
    override fun logScreenAttendance(attendance: Attendance) {
        val event = screenViewAnalyticEventFactory.attendanceView(attendance)
        logEvent(event)
    }

    /**
     * Only the id string reaches the factory; the event carries whatever that factory derives from
     * it.
     */
    override fun logChatOpened(id: String) {
        val event = chatAnalyticEventFactory.sayHiById(id)
        logEvent(event)
    }

    override fun logAppearanceViewed(appearanceId: String) {
        val event = appearanceAnalyticEventFactory.g(appearanceId)
        logEvent(event)
    }

    override fun logAppearanceSelected(appearanceId: String) {
        val event = appearanceAnalyticEventFactory.s(appearanceId)
        logEvent(event)
    }

    /**
     * Every value is read through a safe-call chain, so a null user, or a null link such as a
     * missing ticket or publicRole, sends null for that field; in Firebase Analytics a null user
     * id or property value clears the one set earlier, which makes setUserProperties(null) reset
     * the user's identity.
     */
    override fun setUserProperties(user: User?) {
        firebaseAnalytics.setUserId(user?.id)
        // The property value is the name of the role type (for an enum that is its constant name),
        // not a display label.
        firebaseAnalytics.setUserProperty("public_role", user?.publicRole?.type?.name)
        firebaseAnalytics.setUserProperty("accreditation", user?.ticket?.accreditation)
    }

    override fun logNotificationReceived(){
        val event = notificationAnalyticEventFactory.createEvent()
        logEvent(event)
    }

    /**
     * The Int goes unchanged into the factory's app-started event, so its meaning is fixed by the
     * caller.
     */
    override fun logStatistic(value: Int){
        val event = statisticAnalyticEventFactory.createAppStartedEvent(value)
        logEvent(event)
    }

    override fun logSettingToggled(value: Boolean){
        val event = settingsAnalyticsEventFactory.createToggle(value)
        logEvent(event)
    }

    override fun logAppearanceFavourited(appearanceId: String){
        val event = appearanceAnalyticEventFactory.h(appearanceId)
        logEvent(event)
    }

    override fun logChatChannelOpened(channelId: String){
        val event = chatAnalyticEventFactory.attachmentToolbarEngaged(channelId)
        logEvent(event)
    }

    /**
     * offeringId may be null and is passed on as is; any handling of the missing case happens
     * inside the factory.
     */
    override fun logAppearanceUpdated(appearanceId: String, offeringId: String?){
        val event = appearanceAnalyticEventFactory.l(appearanceId, offeringId)
        logEvent(event)
    }

    override fun logAppearanceAttendance(appearanceId: String, attendanceId: String){
        val event = appearanceAnalyticEventFactory.m(appearanceId, attendanceId)
        logEvent(event)
    }

    override fun logChatSearch(name: String){
        val event = chatAnalyticEventFactory.sayHiByName(name)
        logEvent(event)
    }

    override fun logSocialNetworkShared(socialNetwork: String){
        val event = socialNetworkAnalyticEventFactory.connectedAccountEvent(socialNetwork)
        logEvent(event)
    }

    override fun logChatSource(source: String){
        val event = chatAnalyticEventFactory.channelInfoView(source)
        logEvent(event)
    }

    override fun logStageDetails(stageName: String){
        val event = profileAnalyticEventFactory.enterStageDetails(stageName)
        logEvent(event)
    }

    override fun logScheduleItem(item: ScheduleItem){
        val event = filterAnalyticEventFactory.a(item)
        logEvent(event)
    }

    /**
     * source is nullable and goes to the factory unchanged, as in the other attendance methods
     * that take an optional second value.
     */
    override fun logAttendanceTrack(attendanceId: String, source: String?){
        val event = attendanceAnalyticEventFactory.searchIndustry(attendanceId, source)
        logEvent(event)
    }

    override fun logLoginManual(){
        // Manual and magic-link logins build the same login event and differ only in this method
        // string ("manual" here, "magic_link" in logLoginMagicLink).
        val event = loginEventFactory.loginEvent("manual")
        logEvent(event)
    }

    override fun logAppearanceSocialNetworkShared(appearanceId: String, socialNetworkName: String){
        val event = appearanceAnalyticEventFactory.b(appearanceId, socialNetworkName)
        logEvent(event)
    }

    override fun logProfileUuid(uuid: String){
        val event = profileAnalyticEventFactory.enterSpeakerProfileFromTalk(uuid)
        logEvent(event)
    }

    override fun logFilterCleared(){
        val event = filterAnalyticEventFactory.c()
        logEvent(event)
    }

    override fun logLoginMagicLink(){
        val event = loginEventFactory.loginEvent("magic_link")
        logEvent(event)
    }

    override fun logWebViewScreen(screenTitle: String){
        val event = webViewAnalyticEventFactory.a(screenTitle)
        logEvent(event)
    }

    override fun logLinksOpened(){
        val event = linksAnalyticsEventFactory.termsConditions()
        logEvent(event)
    }

    /**
     * The type is a nested type of ScreenEventFactory, so callers need that factory's type even
     * though they only talk to this tracker.
     */
    override fun logScreenViewType(type: ScreenEventFactory.MeetingEventType){
        val event = screenViewAnalyticEventFactory.meetingEvent(type)
        logEvent(event)
    }

    override fun logAttendanceRemoved(attendanceId: String){
        val event = attendanceAnalyticEventFactory.searchJob(attendanceId)
        logEvent(event)
    }

    override fun logFilterItem(item: ScheduleItem){
        val event = filterAnalyticEventFactory.d(item)
        logEvent(event)
    }

    override fun logFilterOpened(){
        val event = filterAnalyticEventFactory.b()
        logEvent(event)
    }

    override fun logAttendanceDetails(attendanceId: String){
        val event = attendanceAnalyticEventFactory.searchCompany(attendanceId)
        logEvent(event)
    }

    override fun logAttendanceCheckedIn(attendance: Attendance){
        val event = attendanceAnalyticEventFactory.sendEmail(attendance)
        logEvent(event)
    }

    /**
     * The event is read from a property, not built by a call, so each scan logs whatever that
     * property returns at that moment.
     */
    override fun logQrCodeScanned(){
        val event = qrCodeAnalyticEventFactory.showMyQrCodeAction
        logEvent(event)
    }

    override fun logLinksShared(){
        val event = linksAnalyticsEventFactory.harassmentPolicy()
        logEvent(event)
    }

    override fun logAppearanceAttendanceViewed(appearanceId: String, attendanceId: String){
        val event = appearanceAnalyticEventFactory.p(appearanceId, attendanceId)
        logEvent(event)
    }

    override fun logQrCodeShown(){
        val event = qrCodeAnalyticEventFactory.exportContactsAction
        logEvent(event)
    }

    override fun logAttendanceRating(appearanceId: String, value: String?){
        val event = attendanceAnalyticEventFactory.buildCountryTap(appearanceId, value)
        logEvent(event)
    }

    override fun logAppearanceSearchResult(appearanceId: String, value: String?){
        val event = appearanceAnalyticEventFactory.q(appearanceId, value)
        logEvent(event)
    }

    /**
     * The title and the track id go to the factory in that order; swapping them would still
     * compile, because both are Strings.
     */
    override fun logScheduleTrackSelected(title: String, trackId: String){
        val event = scheduleAnalyticEventFactory.createEvent(title, trackId)
        logEvent(event)
    }

    override fun logSocialNetworkOpened(socialNetwork: String){
        val event = socialNetworkAnalyticEventFactory.disconnectedAccountEvent(socialNetwork)
        logEvent(event)
    }

    override fun logAppearanceDeleted(appearanceId: String){
        val event = appearanceAnalyticEventFactory.o(appearanceId)
        logEvent(event)
    }

    override fun logAppearanceAttributes(appearanceId: String, attributes: String?){
        val event = appearanceAnalyticEventFactory.r(appearanceId, attributes)
        logEvent(event)
    }

    override fun logAppearanceTimeslot(appearanceId: String, timeslotId: String){
        val event = appearanceAnalyticEventFactory.k(appearanceId, timeslotId)
        logEvent(event)
    }

    override fun logProfileEdited(uuid: String){
        val event = profileAnalyticEventFactory.enterSpeakerProfile(uuid)
        logEvent(event)
    }

    override fun logCustomScreen(customScreen: String) {
        val event = screenViewAnalyticEventFactory.customScreenView(customScreen)
        logEvent(event)
    }

    override fun logScreenViewCustom(screenTitle: ScreenTitle) {
        // The named argument binds the title to the factory's screenTitle parameter whatever that
        // parameter's position is.
        val event = screenViewAnalyticEventFactory.navigationTap(screenTitle = screenTitle)
        logEvent(event)
    }

    override fun logProfileTalk(talkTitle: String) {
        val event = profileAnalyticEventFactory.enterTalkDetails(talkTitle)
        logEvent(event)
    }

    override fun logSearchContext(searchContext: AttendanceCategory) {
        val event = searchAnalyticEventFactory.entitySelectedEvent(searchContext)
        logEvent(event)
    }

    /**
     * Logout is recorded through the login factory's forced-manual-login event, so logout and
     * forced manual login produce the same event.
     */
    override fun logLogout() {
        val event = loginEventFactory.forceManualLoginTap()
        logEvent(event)
    }

    override fun logScreenViewOpened(screenTitle: ScreenTitle) {
        val event = screenViewAnalyticEventFactory.screenView(screenTitle)
        logEvent(event)
    }

    /**
     * The key serves as both the event name and the only parameter key. For example, key "theme"
     * and value "dark" log an event named "theme" whose data is {theme=dark}. Because the key
     * becomes the event name, it must follow Firebase's event-name rules.
     */
    override fun logCustomEvent(key: String, value: String) {
        val param = mapOf(key to value)
        val event = AnalyticsEvent(name = key, data = param)
        logEvent(event)
    }

    override fun logSearchOpened() {
        val event = searchAnalyticEventFactory.engagedEvent()
        logEvent(event)
    }

    override fun logAttendanceShare(attendanceId: String, value: String?) {
        val event = attendanceAnalyticEventFactory.searchAccreditation(attendanceId, value)
        logEvent(event)
    }

    override fun logSocialNetworkType(type: String) {
        val event = socialNetworkAnalyticEventFactory.clickAttendeeEvent(type)
        logEvent(event)
    }

    override fun logChatClosed() {
        val event = chatAnalyticEventFactory.settingsScreenView()
        logEvent(event)
    }

    /**
     * Every tracking method ends here. The event's name and params are read as they are and
     * forwarded to Firebase with no added parameters and no filtering.
     */
    fun logEvent(event: AnalyticsEvent) {
        // Debug message for the event; the result is not used
        "Firebase event to log: " + event
        firebaseAnalytics.logEvent(event.name, event.params)
    }

    override fun logAttendanceAdded(attendance: Attendance){
        logEvent(attendanceAnalyticEventFactory.copyEmail(attendance = attendance))
    }

    /**
     * Only PERKS and JOBS offerings log anything; offeringId is passed as perkId or as jobId
     * depending on the type, and any other OfferingType is dropped without an event.
     */
    override fun logOfferingViewed(appearanceId: String, offeringType: OfferingType, offeringId: String) {
        when(offeringType) {
            OfferingType.PERKS ->  logEvent(appearanceAnalyticEventFactory.f(appearanceId = appearanceId, perkId = offeringId))
            OfferingType.JOBS ->  logEvent(appearanceAnalyticEventFactory.j(appearanceId = appearanceId, jobId = offeringId))
            else -> { }
        }
    }

    override fun logLauncherOpened() {
        // The literal "Launcher" is the only input, so every call logs the same background-loader
        // event.
        logEvent(statisticAnalyticEventFactory.createBackgroundLoaderEvent("Launcher"))
    }

    override fun logChatAttendanceTapped(attendance: Attendance) {
        // Same factory call as logPeopleAttendance; only the second argument differs, "Chat" here
        // and "People" there, which tells the two sources apart in the logged event.
        logEvent(chatAnalyticEventFactory.unblockUser(attendance = attendance, "Chat"))
    }

    override fun logAppearanceOpened(appearanceId: String) {
        logEvent(appearanceAnalyticEventFactory.c(appearanceId))
    }

    override fun logPeopleAttendance(attendance: Attendance) {
        logEvent(chatAnalyticEventFactory.unblockUser(attendance = attendance, "People"))
    }

    override fun logProfileSelected(uuid: String) {
        logEvent(profileAnalyticEventFactory.enterCalendarEventDetails(uuid))
    }

    /**
     * The listing category comes in under the local alias ListingCategory and goes to the factory
     * as the topic type.
     */
    override fun logTopicAttendance(
        topicType: ListingCategory,
        attendanceId: String,
        partnerId: String?
    ) {
        // The arguments stay in declaration order (topic, attendance id, optional partner id);
        // partnerId may be null and is forwarded unchanged.
        logEvent(attendanceAnalyticEventFactory.searchTopic(topicType,attendanceId,partnerId))
    }

    /**
     * Built with only a name, so no parameters are added here; whatever params AnalyticsEvent
     * holds by default are what Firebase receives.
     */
    override fun trackEmailLoginClick() = logEvent(AnalyticsEvent(name = "email_login_click"))

    override fun trackBackPressed() = logEvent(AnalyticsEvent(name = "back_pressed"))

    /**
     * Logs the same harassment-policy event as logLinksShared, so the two methods can't be told
     * apart in the data.
     */
    override fun logAntiHarassmentPolicy() = logEvent(linksAnalyticsEventFactory.harassmentPolicy())

    /**
     * Logs the same terms-and-conditions event as logLinksOpened.
     */
    override fun logTermsAndConditions() = logEvent(linksAnalyticsEventFactory.termsConditions())
    /** The chat screen's events, built by the chat's event factory. */
    override fun trackUnblock(attendance: Attendance) {
        // Produces exactly the same event as logChatAttendanceTapped, because both pass "Chat" as
        // the source.
        logEvent(chatAnalyticEventFactory.unblockUser(attendance, "Chat"))
    }

    override fun trackLeaveChannel() {
        // The event is built inline with a fixed name and a single "component" parameter set to
        // "Chat", without going through the chat factory.
        logEvent(AnalyticsEvent("LeaveChannel", mapOf("component" to "Chat")))
    }

    override fun trackPersonInfo(source: String) {
        // Same factory call as logChatSource, so both methods log identical events for the same
        // source.
        logEvent(chatAnalyticEventFactory.channelInfoView(source))
    }

    /** The chat input's attachment toolbar was opened in a channel. */
    override fun quickMessagesUsed(channelId: String) {
        // Identical to logChatChannelOpened: both call attachmentToolbarEngaged with the channel
        // id.
        logEvent(chatAnalyticEventFactory.attachmentToolbarEngaged(channelId))
    }

    /** A named event with one free-text message, as the chat screens log what they fetched. */
    override fun logEvent(name: String, message: String) {
        // Overload of logEvent that wraps the pair into an AnalyticsEvent and passes it to the
        // single-argument logEvent, so it takes the same path to Firebase as every other method.
        logEvent(AnalyticsEvent(name, mapOf("message" to message)))
    }

    companion object
}
