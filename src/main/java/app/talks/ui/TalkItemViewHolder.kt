/*
 * Binds one schedule timeslot row in a list. The row has a title with inline badge icons, attendee
 * company names, a calendar-event icon, and a background that turns grey once the talk has ended.
 * bind handles only ScheduleTimeslot data and ignores every other Identifiable. The adapter calls
 * bindInfo, bindStage and bindDateTime separately and passes visibility flags to each, so what
 * appears depends on the caller as well as on the data.
 */
package app.talks.ui

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.hasTalkPassed
import attendance.model.Attendance
import attendance.model.formatAttendeeNames
import app.schedule.ScheduleTimeslot
import schedule.ScheduleTrack
import schedule2.Identifiable
import schedule2.TimedEvent
import app.ui.util.ViewVisibilityHelper as TextViewUtils
import app.ui2.VerticallyCenteredImageSpan
import app.ui2.loadSizedDrawable
import app.ui.base.BaseViewHolder

/**
 * showDuration and showTrack are not used here directly. They are handed to TimeslotBadges each
 * time a title is built.
 */
class TalkItemViewHolder(view: View, private val dateUtils: DateUtils, private val showDuration: Boolean, private val showTrack: Boolean) : BaseViewHolder<Identifiable>(view) {
    enum class Badge {
        LIVE_NOW_ICON,
        NOW_NEXT_ITEM_DECORATION,
        NOW_NEXT_HEADERS,
        NONE
    }

    private val rootFrame: View = itemView.findViewById(R.id.root_frame_layout) as View
    private val titleView = itemView.findViewById(R.id.talk_item_title) as TextView
    private val speakerView = itemView.findViewById(R.id.talk_item_speaker) as TextView
    private val infoView = itemView.findViewById(R.id.talk_item_info) as TextView
    private val stageView = itemView.findViewById(R.id.talk_item_stage) as TextView
    private val dateView = itemView.findViewById(R.id.talk_item_date) as TextView
    private val beginTimeView = itemView.findViewById(R.id.talk_item_time_begin) as TextView
    private val endTimeView = itemView.findViewById(R.id.talk_item_time_end) as TextView
    private val favoriteIcon: ImageView = itemView.findViewById(R.id.talk_item_favorite) as ImageView
    /**
     * Used as both the width and the height of every badge icon drawn in the title.
     */
    private val marginPx = getTitleView().resources.getDimensionPixelSize(R.dimen.margin_24)
    /**
     * Rebuilt on every bindTitle call, so it always reflects the most recently bound timeslot.
     */
    private lateinit var timeslotTitleSpanBuilder: TimeslotBadges

    override fun bind(data: Identifiable) {
        if (data !is ScheduleTimeslot) return

        bindTitle(data)

        // Both visibility and image are set on every bind, so a recycled row does not keep the
        // previous item's icon state.
        favoriteIcon.visibility = if (data.hasCalendarEvent()) View.VISIBLE else View.GONE
        favoriteIcon.setImageResource(if (data.isOngoing) R.drawable.ic_calendar_event_selected
        else R.drawable.ic_calendar_event_unselected)
        bindCompanyNames(data.attendances)

        updateBackground(data)
    }

    fun setActionClickListener(onActionClickListener: () -> Unit) {
        favoriteIcon.setOnClickListener { onActionClickListener.invoke() }
    }

    /**
     * When visible is false the text is left as it is and only the view is hidden.
     */
    fun bindInfo(info: String?, visible: Boolean) {
        if (visible) {
            TextViewUtils.setTextOrHide(info, infoView, null)
        } else {
            infoView.visibility = View.GONE
        }
    }

    /**
     * The text is set even when the view is hidden. Only the first track's name is shown, and the
     * text is null when the list is empty.
     */
    fun bindStage(data: TimedEvent, visible: Boolean) {
        if (data is ScheduleTimeslot) {
            stageView.visibility = if (visible) View.VISIBLE else View.GONE
            val track: ScheduleTrack? = data.scheduleTracks.firstOrNull()
            stageView.text = track?.name
        }
    }

    /**
     * The begin and end times are always written, but the short date is formatted only when it
     * will be shown.
     */
    fun bindDateTime(data: TimedEvent, visible: Boolean) {
        dateView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            dateView.text = itemView.context
                    .getString(R.string.timeslot_format_short_date, dateUtils.formatShortDate(data.startTime))
        }
        beginTimeView.text = dateUtils.formatDayTime(data.startTime)
        endTimeView.text = dateUtils.formatDayTime(data.endTime)
    }

    fun getTitleView(): TextView = titleView

    private fun bindCompanyNames(attendances: List<Attendance>) {
        val template = itemView.context.getString(R.string.discover_company_name_format)
        val formattedName: String = attendances.formatAttendeeNames(template)
        TextViewUtils.setTextOrHide(formattedName, speakerView, null)
    }

    /**
     * Both branches set a color, so a recycled row never keeps the previous item's grey or white
     * background.
     */
    private fun updateBackground(data: ScheduleTimeslot) {
        if (data.endTime.hasTalkPassed()) {
            rootFrame.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey))
        } else {
            rootFrame.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }

    /**
     * Each badge is spanned over its start to end range in the label. For example, a badge with
     * start 0 and end 1 covers the first character. INCLUSIVE_EXCLUSIVE means the span grows with
     * text inserted at its start but not at its end.
     */
    private fun bindTitle(data: ScheduleTimeslot) {
        timeslotTitleSpanBuilder = TimeslotBadges(data, showDuration, showTrack)
        val title: String = timeslotTitleSpanBuilder.label
        val spannable = SpannableString(title)
        for (badge in timeslotTitleSpanBuilder.badges) {
            val icon = loadSizedDrawable(getTitleView().context, badge.type.icon, marginPx, marginPx)
            spannable.setSpan(VerticallyCenteredImageSpan(icon), badge.start, badge.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        titleView.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
