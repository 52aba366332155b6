/*
 * Row view for a calendar event. bind fills in the title, invitees, location, background,
 * deep-link indicator and pin, and the adapter then calls bindPinVisibility, bindDescription and
 * bindDates with its own options. The title is either the plain event title or, for an event with
 * a schedule timeslot, a spannable label with icon spans built by TimeslotBadges. bind and
 * bindPinVisibility both set the pin's visibility, so whichever runs later decides what is shown.
 */
package io

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import attendance.model.formatAttendeeNames
import app.ui.util.ViewVisibilityHelper as TextBinder
import app.calendar.CalendarEvent
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.hasTalkPassed
import app.ui.base.BaseViewHolder
import models.Identifiable
import app.schedule.ScheduleTimeslot
import app.talks.ui.TimeslotBadges
import app.ui2.VerticallyCenteredImageSpan
import app.ui2.loadSizedDrawable

class CalendarEventViewHolder(
        view: View,
        private val dateUtils: DateUtils,
        private val showTitleSpans: Boolean,
        private val showDetailSpans: Boolean
) : BaseViewHolder<Identifiable>(view) {

    /**
     * Rebuilt on each timeslot title bind and left unset for events without a timeslot.
     */
    private lateinit var timeslotTitleSpanBuilder: TimeslotBadges

    private val rootView: View = itemView.findViewById(R.id.rootFrameLayout)
    val titleTextView: TextView = itemView.findViewById(R.id.calendarEventTitle)
    private val inviteeView: TextView = itemView.findViewById(R.id.calendarEventInvitee)
    private val descriptionView: TextView = itemView.findViewById(R.id.calendarEventDescription)
    private val locationView: TextView = itemView.findViewById(R.id.calendarEventLocation)
    private val dateView: TextView = itemView.findViewById(R.id.calendarEventDate)
    private val timeBeginView: TextView = itemView.findViewById(R.id.calendarEventTimeBegin)
    private val timeEndView: TextView = itemView.findViewById(R.id.calendarEventTimeEnd)
    private val pinView: ImageView = itemView.findViewById(R.id.calendarEventPin)
    private val deepLinkIndicatorView: ImageView = itemView.findViewById(R.id.calendarDeepLinkIndicator)

    /**
     * One dimension serves as both width and height, so badge icons are square.
     */
    private val iconSizePx = titleTextView.resources.getDimensionPixelSize(R.dimen.margin_24)

    override fun bind(data: Identifiable) {
        if (data is CalendarEvent) {
            val timeslot = data.associatedScheduleTimeslot

            if (timeslot == null) {
                titleTextView.text = data.title
            } else {
                bindTimeslotTitle(timeslot)
            }

            val attendances = CalendarEvent.extractInvitees(data.invitations)
            val companyNameString = itemView.context.getString(R.string.discover_company_name_format)
            // formatAttendeeNames joins the invitee names using the company-name format string.
            val inviteeString = attendances.formatAttendeeNames(companyNameString)

            TextBinder.setTextOrHide(inviteeString, inviteeView, null)
            TextBinder.setTextOrHide(data.calendarLocation?.getDisplayName(), locationView, null)

            applyPastTalkBackground(data)

            val deepLink = data.deepLink
            // A null or empty link hides the indicator, and any other value shows it.
            deepLinkIndicatorView.visibility = if (deepLink.isNullOrEmpty()) GONE else VISIBLE

            // Here the pin depends only on whether the event is a timeslot. bindPinVisibility also
            // checks the adapter flag and the user's invitations.
            pinView.visibility = if (data.isScheduleTimeslot()) VISIBLE else GONE
        }
    }

    fun setOnPinClickListener(onActionClick: () -> Unit) {
        pinView.setOnClickListener { onActionClick() }
    }


    fun bindDescription(text: String?, descriptionVisible: Boolean) {
        if (descriptionVisible) {
            TextBinder.setTextOrHide(text, descriptionView, null)
        } else {
            // When descriptions are off, the view is hidden and its previous text stays in place.
            descriptionView.visibility = GONE
        }
    }

    fun bindDates(calendarEvent: CalendarEvent, dateVisible: Boolean) {
        // The date line is hidden when off and its text is set only when on, while the begin and
        // end times are written on every call.
        dateView.visibility = if (dateVisible) VISIBLE else GONE

        if (dateVisible) {
            dateView.text = itemView.context.getString(
                    R.string.timeslot_format_short_date,
                    dateUtils.formatShortDate(calendarEvent.startTime)
            )
        }

        timeBeginView.text = dateUtils.formatDayTime(calendarEvent.startTime)
        timeEndView.text = dateUtils.formatDayTime(calendarEvent.endTime)
    }

    private fun bindTimeslotTitle(timeslot: ScheduleTimeslot) {
        // TimeslotBadges is built from the timeslot and the two span flags and supplies the label
        // plus the ranges where badge icons sit.
        timeslotTitleSpanBuilder = TimeslotBadges(timeslot, showTitleSpans, showDetailSpans)

        val titleString = SpannableString(timeslotTitleSpanBuilder.label)

        timeslotTitleSpanBuilder.badges.forEach {
            val iconDrawable = loadSizedDrawable(
                    titleTextView.context,
                    it.type.icon,
                    iconSizePx,
                    iconSizePx
            )

            val span = VerticallyCenteredImageSpan(iconDrawable)

            // Each badge's start to end range of the label is covered by an image span.
            // INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span and text
            // inserted at the end does not.
            titleString.setSpan(span, it.start, it.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        titleTextView.setText(titleString, TextView.BufferType.SPANNABLE)
    }

    private fun applyPastTalkBackground(data: CalendarEvent) {
        if (data.endTime.hasTalkPassed()) {
            // Both branches set a colour, so a holder that is bound again does not keep the
            // previous event's grey or white.
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey))
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }

    // The pin is shown only for timeslot events that have no invitation for the given user.
    fun bindPinVisibility(visible: Boolean, item: Identifiable, currentUserId: String?) {
        // Checks run in order and the first match wins. With visible true, a timeslot event and
        // user "u1", an invitation whose invitee id is "u1" hides the pin. With currentUserId
        // null, an invitation with a null invitee or a null invitee id also hides it.
        val isPinVisibleForItem = when {
            !visible -> false
            item !is CalendarEvent -> false
            !item.isScheduleTimeslot() -> false
            item.invitations.any { it.invitee?.id == currentUserId } -> false
            else -> true
        }

        pinView.visibility = if (isPinVisibleForItem) VISIBLE else GONE
    }
}
