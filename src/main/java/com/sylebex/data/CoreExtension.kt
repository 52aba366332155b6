/*
 * Maps app models to Android resource ids and turns a Firebase push message into a
 * TargetPushNotification. The role and track lookups match on the lowercased name, so letter case
 * in the model does not matter. getBackground and getRotatedBackground for a role share one role
 * list and pick matching plain and rotated drawables. toNotification reads the message's own
 * notification block first, then its data payload.
 */
package com.sylebex.data

import com.cilabs.conf.ces.R
import attendance.model.MutualSocialConnection
import com.sylebex.core.models.me.social.SocialNetwork
import com.google.firebase.messaging.RemoteMessage
import app.ui.model.PublicRoleType
import app.tracks.TrackType
import message.MessageStatus
import notification.TargetPushNotification
import logging.Logger
import java.util.Date

/**
 * A null role counts as an attendee. A name not in the list, such as "guest", gets the generic
 * profile background.
 */
fun PublicRoleType?.getBackground() =
	when (this?.name?.lowercase() ?: "attendee") {
		"attendee" -> R.drawable.ic_profile_background_general_attendee
		"alpha" -> R.drawable.ic_profile_background_alpha
		"beta" -> R.drawable.ic_profile_background_beta
		"chairperson" -> R.drawable.ic_profile_background_chair_person
		"staff" -> R.drawable.ic_profile_background_staff
		"exhibitor" -> R.drawable.ic_profile_background_exhibitor
		"forum guest" -> R.drawable.ic_profile_background_forum_guest
		"partner" -> R.drawable.ic_profile_background_partner
		"industry attendee" -> R.drawable.ic_profile_background_industry_attendee
		"media" -> R.drawable.ic_profile_background_media
		"investor" -> R.drawable.ic_profile_background_investor
		"speaker" -> R.drawable.ic_profile_background_speaker
		"startup" -> R.drawable.ic_profile_background_startup
		"growth" -> R.drawable.ic_profile_background_growth
		"volunteer" -> R.drawable.ic_profile_background_volunteer
		"executive" -> R.drawable.ic_profile_background_executive
		else -> R.drawable.ic_profile_background
	}

/**
 * The raw provider value goes to SocialNetwork.from, so any unknown value is handled there.
 */
fun MutualSocialConnection.getProvider() = SocialNetwork.from(provider)

fun MessageStatus.getDrawable() =
	when (this) {
		MessageStatus.PENDING -> R.drawable.ic_message_status_pending
		MessageStatus.SENT -> R.drawable.ic_message_status_sent
		MessageStatus.RECEIVED -> R.drawable.ic_message_status_received
		MessageStatus.READ -> R.drawable.ic_message_status_read
		MessageStatus.ERROR -> R.drawable.ic_message_status_error
	}

/**
 * Only ERROR and PENDING have a status text. Every other status returns -1, so callers must check
 * for -1 before using the result as a string resource id.
 */
fun MessageStatus.getString() =
	when (this) {
		MessageStatus.ERROR -> R.string.chat_message_status_error
		MessageStatus.PENDING -> R.string.chat_message_status_pending
		else -> -1
	}

/**
 * Only five track names have their own background, and they reuse the role drawables. A null name
 * also falls to the else branch.
 */
fun TrackType.getBackground() =
	when (name?.lowercase()) {
		"alpha" -> R.drawable.ic_profile_background_alpha
		"beta" -> R.drawable.ic_profile_background_beta
		"startup" -> R.drawable.ic_profile_background_startup
		"growth" -> R.drawable.ic_profile_background_growth
		"partner" -> R.drawable.ic_profile_background_partner
		else -> R.drawable.ic_profile_background
	}

/**
 * Same role list as getBackground, but each branch returns the rotated drawable. When a role is
 * added, update both lists together.
 */
fun PublicRoleType?.getRotatedBackground() =
	when (this?.name?.lowercase() ?: "attendee") {
		"attendee" -> R.drawable.ic_profile_background_general_attendee_rotation
		"alpha" -> R.drawable.ic_profile_background_alpha_rotation
		"beta" -> R.drawable.ic_profile_background_beta_rotation
		"chairperson" -> R.drawable.ic_profile_background_chair_person_rotation
		"staff" -> R.drawable.ic_profile_background_staff_rotation
		"exhibitor" -> R.drawable.ic_profile_background_exhibitor_rotation
		"forum guest" -> R.drawable.ic_profile_background_forum_guest_rotation
		"partner" -> R.drawable.ic_profile_background_partner_rotation
		"industry attendee" -> R.drawable.ic_profile_background_industry_attendee_rotation
		"media" -> R.drawable.ic_profile_background_media_rotation
		"investor" -> R.drawable.ic_profile_background_investor_rotation
		"speaker" -> R.drawable.ic_profile_background_speaker_rotation
		"startup" -> R.drawable.ic_profile_background_startup_rotation
		"growth" -> R.drawable.ic_profile_background_growth_rotation
		"volunteer" -> R.drawable.ic_profile_background_volunteer_rotation
		"executive" -> R.drawable.ic_profile_background_executive_rotation
		else -> R.drawable.ic_profile_background_rotation
	}

fun RemoteMessage.toNotification(): TargetPushNotification {
	// sentTime is in epoch milliseconds and is the fallback date.
	val timestamp = this.sentTime
	var time = Date(timestamp)
	// data is the message's string key-value payload. It is read by key below and kept whole as
	// rawData.
	val notification = data

	// The sent time is kept when created_at is missing or cannot be parsed
	notification["created_at"]?.takeIf {
		it.isNotBlank()
	}?.let {
		try {
			time = DateUtils.GSON_DATE_FORMAT.parse(it)
		} catch (throwable: Exception) {
			// Only the failure is logged. The notification is still built with the sent time.
			Logger.error(throwable, "Malformed created_at field, cannot be parsed: $it")
		}
	}

	// Title and message fall back to an empty string when both sources lack them, and so does the
	// id. deepLink and channelId stay null when absent.
	return TargetPushNotification(
		_id = notification["id"] ?: "",
		title = this.notification?.title ?: notification["title"] ?: "",
		message = this.notification?.body ?: notification["message"] ?: "",
		deepLink = notification["deep_link"],
		date = time,
		channelId = notification["channel_id"],
		rawData = notification
	)
}
