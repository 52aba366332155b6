/*
 * Decorates a schedule RecyclerView with markers for the current and upcoming items, and scrolls
 * it to a given position. The interface exposes the list, an inflater and three nullable
 * decoration slots. The helper object rewrites those slots, detaching the previous decoration
 * before attaching a new one. applyNowNextDecorations is the entry point: by badge it picks either
 * a single now/next indicator or separate now and next headers, and it calls back into the
 * implementer through showNowNextIndicator and highlightNowItem.
 */
package ui.schedule

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import com.cilabs.conf.ces.R
import com.sylebex.data.hasTalkPassed
import com.sylebex.data.isNowInBetweenDates
import decoration.HeaderDecoration
import decoration.NowNextIndicatorDecoration
import schedule2.TimedEvent
import app.talks.ui.TalkItemViewHolder
import app.schedule.ScheduleTimeslot

interface ScheduleListView {

    /**
     * The helpers read each holder to detach the old decoration before writing the new one, so
     * whatever is stored here is what gets removed on the next bind.
     */
    var nextHeaderHolder: RecyclerView.ItemDecoration?

    var nowNextIndicatorHolder: RecyclerView.ItemDecoration?

    var nowHeaderHolder: RecyclerView.ItemDecoration?

    val recyclerView: RecyclerView

    val layoutInflater2: LayoutInflater

    /**
     * When true, scheduleScrollToNow returns without scrolling.
     */
    val isLayoutFrozen: Boolean

    fun setAutoScrolling(autoScrolling: Boolean)

    fun showNowNextIndicator(itemPosition: Int, isLastItem: Boolean)

    fun highlightNowItem(itemPosition: Int)

    object ScheduleListViewHelpers {

        // Attaches a next label above the first ScheduleTimeslot whose start time hasTalkPassed
        // reports false. The index i counts every item, including skipped non-timeslot ones, so
        // items [other, past slot, future slot] put the header at index 2. The old header is
        // detached even when no slot matches.
        private fun bindNextHeader(scheduleListView: ScheduleListView, scheduleItems: List<TimedEvent>) {
            scheduleListView.nextHeaderHolder?.let {
                scheduleListView.recyclerView.removeItemDecoration(it)
            }
            for (i in scheduleItems.indices) {
                val scheduleItem = scheduleItems[i]
                val timedEvent = scheduleItem as? ScheduleTimeslot ?: continue
                if (!timedEvent.startTime.hasTalkPassed()) {
                    val inflatedView = scheduleListView.layoutInflater2
                        .inflate(R.layout.header_generic_label, scheduleListView.recyclerView, false) as TextView
                    inflatedView.setText(R.string.timeslot_next)
                    scheduleListView.nextHeaderHolder =
                        HeaderDecoration(inflatedView, i)
                    scheduleListView.nextHeaderHolder?.let {
                        scheduleListView.recyclerView.addItemDecoration(it, -1)
                    }
                    break
                }
            }
        }

        private fun bindNowHeader(
            scheduleListView: ScheduleListView,
            scheduleItems: List<TimedEvent>
        ) {
            scheduleListView.nowHeaderHolder?.let {
                scheduleListView.recyclerView.removeItemDecoration(it)
            }
            for (i in scheduleItems.indices) {
                val scheduleItem = scheduleItems[i]
                val timedEvent = scheduleItem as? ScheduleTimeslot ?: continue
                if (timedEvent.startTime.isNowInBetweenDates(timedEvent.endTime)) {
                    val inflatedView = scheduleListView.layoutInflater2
                        .inflate(R.layout.header_generic_label, scheduleListView.recyclerView, false) as TextView
                    inflatedView.setText(R.string.timeslot_now)
                    scheduleListView.nowHeaderHolder = HeaderDecoration(inflatedView, i)
                    scheduleListView.nowHeaderHolder?.let {
                        scheduleListView.recyclerView.addItemDecoration(it, -1)
                    }
                    // Unlike the next header, a match here also highlights the item at the same
                    // index.
                    scheduleListView.highlightNowItem(i)
                    break
                }
            }
        }

        // Replaces any attached indicator with a new one at itemIndex; next_view is hidden when
        // isLastItem is true.
        fun bindNowNextIndicator(scheduleListView: ScheduleListView, itemIndex: Int, isLastItem: Boolean) {
            scheduleListView.nowNextIndicatorHolder?.let {
                scheduleListView.recyclerView.removeItemDecoration(it)
            }
            val inflatedView = LayoutInflater.from(scheduleListView.recyclerView.context)
                .inflate(R.layout.now_next_indicator, scheduleListView.recyclerView, false)
            inflatedView.findViewById<View>(R.id.next_view).visibility = if (isLastItem) View.GONE else View.VISIBLE
            scheduleListView.nowNextIndicatorHolder = NowNextIndicatorDecoration(inflatedView, itemIndex, isLastItem)
            scheduleListView.nowNextIndicatorHolder?.let {
                scheduleListView.recyclerView.addItemDecoration(it)
            }
        }

        // With NOW_NEXT_ITEM_DECORATION, the first item whose start has passed but whose end has
        // not gets the indicator and the highlight, and the method returns; for five items with
        // index 4 running, isLastItem is true. If no item is running, an earlier indicator stays
        // attached. With NOW_NEXT_HEADERS, the now header is rebuilt first, then the next header.
        // A null or other badge does nothing.
        fun applyNowNextDecorations(scheduleListView: ScheduleListView, badge: TalkItemViewHolder.Badge?, scheduleItems: List<TimedEvent>) {
            if (badge == TalkItemViewHolder.Badge.NOW_NEXT_ITEM_DECORATION) {
                scheduleItems.forEachIndexed { index, talkItem ->
                    val hasTalkStarted = talkItem.startTime.hasTalkPassed()
                    val hasTalkFinished = talkItem.endTime.hasTalkPassed()
                    if (hasTalkStarted && !hasTalkFinished) {
                        scheduleListView.showNowNextIndicator(index, index == scheduleItems.size - 1)
                        scheduleListView.highlightNowItem(index)
                        return
                    }
                }
            } else if (badge == TalkItemViewHolder.Badge.NOW_NEXT_HEADERS) {
                bindNowHeader(scheduleListView, scheduleItems)
                bindNextHeader(scheduleListView, scheduleItems)
            }
        }

        // The scroll is posted to the main looper and runs 20 ms later, not during this call.
        fun scheduleScrollToNow(scheduleListView: ScheduleListView, position: Int) {
            if (scheduleListView.isLayoutFrozen) return

            Handler(Looper.getMainLooper()).postDelayed({ scrollToPositionCentered(scheduleListView, position) }, 20)
        }

        private fun scrollToPositionCentered(
            scheduleListView: ScheduleListView,
            position: Int
        ) {
            val context = scheduleListView.recyclerView.context
            val smoothScroller = object : LinearSmoothScroller(context) {
                // Aligns the target item's top edge with the list's top edge, whichever direction
                // the scroll goes.
                override fun getVerticalSnapPreference(): Int {
                    // SNAP_TO_START
                    return -1
                }
            }

            smoothScroller.targetPosition = position
            scheduleListView.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            // Set even when the layout manager is null and no scroll was started.
            scheduleListView.setAutoScrolling(true)
        }
    }
}
