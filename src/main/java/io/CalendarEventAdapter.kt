/*
 * Adapter delegate for calendar event rows: it inflates each CalendarEventViewHolder, applies its
 * pin, date and description options on every bind, and sends pin taps as item and PIN pairs
 * through a relay that actionClicks exposes. The span flags and dateUtils are read only when a
 * holder is created.
 */
package io

import action.ConnectionRequestAction as ListItemAction
import delegate.ActionClickableDelegate
import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import models.Identifiable
import app.talks.ui.TalkItemViewHolder

class CalendarEventAdapter<T> : AdapterDelegate<T, CalendarEventViewHolder>(), ActionClickableDelegate<T>
		where T : Identifiable {

    /**
     * Must be assigned before the first onCreateViewHolder, because it is passed into every holder
     * and reading it while unset throws.
     */
    lateinit var dateUtils: DateUtils
    var showDate: Boolean = false
    var showDescription: Boolean = false
    var currentUserId: String? = null
    /**
     * Read only in onCreateViewHolder, so a later change reaches new holders only.
     */
    var showTitleSpans: Boolean = false
    var showDetailSpans: Boolean = false
    var pinVisible: Boolean = true

    val actionClickRelay: PublishRelay<Pair<T, ListItemAction>> = PublishRelay.create()

    /**
     * hide() gives subscribers a plain Observable, so they cannot push values into the relay.
     */
    override fun actionClicks(): Observable<Pair<T, ListItemAction>> =
            actionClickRelay.hide()

    override fun isForViewType(item: T, items: MutableList<T>, position: Int): Boolean =
            item is CalendarEvent

    override fun onBindViewHolder(item: T, holder: CalendarEventViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(item, holder, payloads)

        holder.bindPinVisibility(pinVisible, item, currentUserId)
        // The listener is set again on every bind and captures that bind's item, so a reused
        // holder reports the item it currently shows.
        holder.setOnPinClickListener {
            actionClickRelay.accept(item to ListItemAction.PIN)
        }

        (item as? CalendarEvent)?.let {
            holder.bindDescription(it.description, showDescription)
            holder.bindDates(it, showDate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): CalendarEventViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.calendar_event_list_item, parent, false)

        return CalendarEventViewHolder(
                view = view,
                dateUtils = dateUtils,
                showTitleSpans = showTitleSpans,
                showDetailSpans = showDetailSpans
        )
    }

    // The value is accepted but not used by this delegate.
    @Suppress("UNUSED_PARAMETER")
    fun setSelectionListener(listener: TalkItemViewHolder.Badge) {
    }
}
