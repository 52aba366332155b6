/*
 * Turns a flat list of search results into a sectioned list for display. buildItems walks
 * neighbouring pairs and inserts a titled header wherever areSameSection says the next item starts
 * a new section. It adds a show-more item after a section whose length is a multiple of three.
 * Header text comes from the text resource provider, and toSearchContext picks the category
 * carried by each show-more item.
 */
package search2

import app.conference2.Appearance
import app.schedule.ScheduleTimeslot
import app.search2.AttendanceCategory
import app.ui.item.DefaultItem
import app.ui.item.IconItem
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import schedule2.Identifiable

class GlobalSearchItemMapper(private val globalSearchTextResourceProvider: GlobalSearchTextResourceProvider) {

    /**
     * Matches the exact runtime class, so a subclass of any listed type falls through to the
     * exception.
     */
    private fun toSearchContext(item: Identifiable): AttendanceCategory {
        return when {
            item.javaClass == Attendance::class.java -> AttendanceCategory.ATTENDANCE
            item.javaClass == Appearance::class.java -> {
                when {
                    // Always true, so appearances map to the exhibitor category
                    "ces" == "ces" -> AttendanceCategory.APPEARANCE_EXHIBITOR
                    (item as Appearance).isPartner == true -> AttendanceCategory.APPEARANCE_PARTNER
                    else -> AttendanceCategory.APPEARANCE_STARTUP
                }
            }
            item.javaClass == ScheduleTimeslot::class.java -> AttendanceCategory.TIMESLOT
            else -> throw IllegalStateException("Unrecognised $item")
        }
    }

    /**
     * Items of the same class share a section, except two appearances, which share one only when
     * their isPartner values are equal.
     */
    private fun areSameSection(left: Identifiable, right: Identifiable): Boolean {
        val rightClazz = right::class
        var sameSection = left::class == rightClazz
        if (right.javaClass.isAssignableFrom(Appearance::class.java) && left.javaClass.isAssignableFrom(
                Appearance::class.java
            )
        ) {
            sameSection = (left as Appearance).isPartner == (right as Appearance).isPartner
        }
        return sameSection
    }

    /**
     * Works on a copy: adjustedIndex tracks where the current item sits in that copy after earlier
     * insertions, and sectionCount counts items since the last break. For example A, A, A, B gives
     * header, A, A, A, show-more, header, B.
     */
    fun buildItems(items: List<Identifiable>): List<Identifiable> {
        val sectionedItems: MutableList<Identifiable> = items.toMutableList()

        var sectionCount = 0
        var adjustedIndex = 0

        items.forEachIndexed { index, identifiable ->
            val isNotLastItem = index < items.size - 1

            adjustedIndex++
            sectionCount++

            if (isNotLastItem) {
                // Only the first item gets its header here, and later headers are titled from the
                // next item at a break; a list of one item skips this branch and so gets no
                // header.
                if (index == 0)
                    sectionedItems.add(0, DefaultItem(globalSearchTextResourceProvider.titleFor(identifiable), checked = true))

                val next: Identifiable = items[index + 1]
                val sameSection = areSameSection(identifiable, next)

                if (!sameSection && sectionCount % 3 == 0) {
                    adjustedIndex++
                    sectionedItems.add(
                        adjustedIndex,
                        IconItem(globalSearchTextResourceProvider.getString(R.string.search_show_more), R.drawable.ic_add_black_24dp, icon = toSearchContext(identifiable))
                    )
                    sectionCount = 0
                }
                if (!sameSection) {
                    adjustedIndex++
                    sectionedItems.add(adjustedIndex, DefaultItem(globalSearchTextResourceProvider.titleFor(next), checked = true))
                    sectionCount = 0
                }
            } else if (index == items.size - 1 && sectionCount % 3 == 0) {
                adjustedIndex++
                sectionedItems.add(
                    adjustedIndex,
                    IconItem(globalSearchTextResourceProvider.getString(R.string.search_show_more), R.drawable.ic_add_black_24dp, icon = toSearchContext(identifiable))
                )
            }
        }

        return sectionedItems
    }
}
