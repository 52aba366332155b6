/*
 * Thin extension functions give FirebaseAnalyticTracker the profile's event names, each forwarding
 * its arguments to one tracker call and returning that call's result. The invoke operator returns
 * its receiver, so tracker() yields the same tracker object. The searches and the job-title update
 * share logAttendanceTrack, and both email actions share logAttendanceShare, so within each group
 * the source string is the only thing that tells the events apart.
 */
package app.profile

import app.analytics.FirebaseAnalyticTracker
import app.analytics7.ScreenTitle
import app.listing.ListingIntent
import attendance.model.Attendance

/*
 * The profile presenters' analytics events, under the names they call them (AttendanceDetailPresenter reads the
 * tracker as firebaseAnalyticTracker()), each sent as the tracker's event of the same meaning.
 */

internal operator fun FirebaseAnalyticTracker.invoke(): FirebaseAnalyticTracker = this

internal fun FirebaseAnalyticTracker.trackScreen(screenTitle: ScreenTitle) = logScreenViewOpened(screenTitle)

internal fun FirebaseAnalyticTracker.trackAttendance(attendance: Attendance) = logScreenAttendance(attendance)

internal fun FirebaseAnalyticTracker.trackTimeslotsFetched(attendanceId: String) = logAttendanceDetails(attendanceId)

/** A search started from one of the profile's fields: the field goes as the source. */
internal fun FirebaseAnalyticTracker.trackCompanySearch(attendanceId: String) = logAttendanceTrack(attendanceId, "company")

/**
 * The id goes into the source through a string template, so id 42 sends "public_role:42" and a
 * null id sends "public_role:null"; the country and industry searches below build their source the
 * same way.
 */
internal fun FirebaseAnalyticTracker.trackEntitySearch(attendanceId: String, publicRoleId: String?) =
    logAttendanceTrack(attendanceId, "public_role:$publicRoleId")

internal fun FirebaseAnalyticTracker.trackJobTitleUpdate(attendanceId: String) = logAttendanceTrack(attendanceId, "job_title")

internal fun FirebaseAnalyticTracker.trackLookupSearch(attendanceId: String, countryId: String?) =
    logAttendanceTrack(attendanceId, "country:$countryId")

internal fun FirebaseAnalyticTracker.trackAttendanceSearch(attendanceId: String, industryId: String?) =
    logAttendanceTrack(attendanceId, "industry:$industryId")

internal fun FirebaseAnalyticTracker.trackTopicOpen(topicType: ListingIntent, attendanceId: String, topicId: String) =
    logTopicAttendance(topicType, attendanceId, topicId)

internal fun FirebaseAnalyticTracker.trackSocialShare(socialNetwork: String) = logSocialNetworkShared(socialNetwork)

/**
 * Copying the email and emailing both send the attendance's id; only "email_copy" versus "email"
 * separates the two events.
 */
internal fun FirebaseAnalyticTracker.trackEmailCopy(attendance: Attendance) = logAttendanceShare(attendance.id, "email_copy")

internal fun FirebaseAnalyticTracker.trackEmailAttendance(attendance: Attendance) = logAttendanceShare(attendance.id, "email")

internal fun FirebaseAnalyticTracker.trackAttendanceUnpinned(attendanceId: String) = logAttendanceRemoved(attendanceId)

/**
 * Blocking has no dedicated tracker call and goes as a custom event named attendance_blocked,
 * carrying the attendance's id.
 */
internal fun FirebaseAnalyticTracker.trackAttendanceBlocked(attendance: Attendance) = logCustomEvent("attendance_blocked", attendance.id)

internal fun FirebaseAnalyticTracker.trackAttendanceUnblocked(attendance: Attendance) = trackUnblock(attendance)
