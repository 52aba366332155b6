/*
 * Adapter delegate that inflates and binds timeslot rows and claims only ScheduleTimeslot items.
 * Fields, Java-named setters and delegated properties all write the same backing fields.
 * dateUtils, compact and showStatus are read when a holder is created, while the three badge flags
 * are read on every bind. Pin clicks leave through actionClicks().
 */
package app.talks.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.schedule.ScheduleTimeslot
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import schedule2.TimedEvent as ScheduleItem
import schedule2.TimedEvent
import delegate.ActionClickableDelegate
import delegate.AdapterDelegate
import action.ConnectionRequestAction as ListItemAction

class TimeslotAdapter<T : ScheduleItem>() :
    AdapterDelegate<T, TalkItemViewHolder>(),
    ActionClickableDelegate<T> {
    var showArchivedBadge: Boolean = false
    var showPremiumBadge: Boolean = false
    var showLiveBadge: Boolean = false
    /**
     * Must be assigned before the first onCreateViewHolder call; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dateUtils: DateUtils
    var subtitle: String = ""
    lateinit var eventListener: TalkItemViewHolder.Badge
    /**
     * Passed by value into each holder at creation, so changing it later does not reach holders
     * already built.
     */
    var compact: Boolean = false
    var showStatus: Boolean = false

    /** The settings above under the names that the global search list sets them by. */
    @JvmName("assignDateUtils")
    fun setDateUtils(dateUtils: DateUtils) {
        this.dateUtils = dateUtils
    }

    /**
     * Property-reference delegation: reads and writes go straight to compact, and the setter gets
     * its own JVM name.
     */
    @set:JvmName("assignCompact")
    var isCompact: Boolean by this::compact

    fun setStatusShown(shown: Boolean) {
        showStatus = shown
    }

    /** The settings above under the names that a room's timeslot list sets them by. */
    @JvmName("assignCompactFlag")
    fun setCompact(compact: Boolean) {
        this.compact = compact
    }

    @JvmName("assignEventListener")
    fun setEventListener(badge: TalkItemViewHolder.Badge) {
        eventListener = badge
    }

    @JvmName("assignSubtitle")
    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }

    @JvmName("assignArchivedBadgeShown")
    fun setArchivedBadgeShown(shown: Boolean) {
        showArchivedBadge = shown
    }

    @JvmName("assignLiveBadgeShown")
    fun setLiveBadgeShown(shown: Boolean) {
        showLiveBadge = shown
    }

    /**
     * Alias for eventListener; reading it before either is assigned throws like any unset
     * lateinit.
     */
    var badge: TalkItemViewHolder.Badge by this::eventListener
    var isArchivedBadgeShown: Boolean by this::showArchivedBadge
    var isPremiumBadgeShown: Boolean by this::showPremiumBadge
    var isLiveBadgeShown: Boolean by this::showLiveBadge
    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push items; clicks
     * reach only those subscribed at that moment.
     */
    private val actionClickRelay = PublishRelay.create<Pair<T, ListItemAction>>()
    override fun actionClicks(): Observable<Pair<T, ListItemAction>> =
        actionClickRelay.hide()

    override fun isForViewType(
        item: T,
        items: MutableList<T>,
        position: Int
    ): Boolean = item is ScheduleTimeslot

    override fun onCreateViewHolder(parent: ViewGroup): TalkItemViewHolder {
        val converter = TalkItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.timeslot_list_item,
                parent,
                false
            ),
            dateUtils,
            compact,
            showStatus
        )
        return converter
    }

    override fun onBindViewHolder(
        item: T,
        holder: TalkItemViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(item, holder, payloads)
        // Only timeslots get their description bound, together with the live badge flag.
        if (item is ScheduleTimeslot) {
            holder.bindInfo(item.description, showLiveBadge)
        }
        if (item is TimedEvent) {
            // Each bind sets a listener that emits this item paired with PIN.
            holder.setActionClickListener {
                actionClickRelay.accept(item to ListItemAction.PIN)
            }
            holder.bindStage(item, showArchivedBadge)
            holder.bindDateTime(item, showPremiumBadge)
        }
    }
}
