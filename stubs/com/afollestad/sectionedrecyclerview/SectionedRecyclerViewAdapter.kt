/*
 * Replacement of the sectioned-recyclerview library (com.afollestad): Maven Central serves it only built on the
 * pre-AndroidX support RecyclerView, whose adapters the app's AndroidX RecyclerView does not take (this build has
 * no Jetifier step). The members the contacts list calls: an adapter whose rows are sections, each a header and,
 * while the section is expanded, its items; sections start expanded.
 */
package com.afollestad.sectionedrecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SectionedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class SectionedRecyclerViewAdapter<VH : SectionedViewHolder> : RecyclerView.Adapter<VH>() {

    private val collapsedSections = mutableSetOf<Int>()

    abstract fun getSectionCount(): Int

    abstract fun getItemCount(section: Int): Int

    abstract fun onBindHeaderViewHolder(holder: VH, section: Int, expanded: Boolean)

    abstract fun onBindFooterViewHolder(holder: VH, section: Int)

    abstract fun onBindViewHolder(holder: VH, section: Int, relativePosition: Int, absolutePosition: Int)

    open fun getHeaderViewType(section: Int): Int = VIEW_TYPE_HEADER

    open fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int = VIEW_TYPE_ITEM

    fun isSectionExpanded(section: Int): Boolean = section !in collapsedSections

    fun expandSection(section: Int) {
        collapsedSections.remove(section)
        notifyDataSetChanged()
    }

    fun collapseSection(section: Int) {
        collapsedSections.add(section)
        notifyDataSetChanged()
    }

    private fun rowsOf(section: Int) = 1 + if (isSectionExpanded(section)) getItemCount(section) else 0

    /** The section of the adapter's [position] and the row's place in it: -1 for its header. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (section in 0 until getSectionCount()) {
            val rows = rowsOf(section)
            if (position < start + rows) return section to position - start - 1
            start += rows
        }
        throw IndexOutOfBoundsException("Position $position is past the last section.")
    }

    final override fun getItemCount(): Int = (0 until getSectionCount()).sumOf { rowsOf(it) }

    final override fun getItemViewType(position: Int): Int {
        val (section, relativePosition) = locate(position)
        return if (relativePosition < 0) getHeaderViewType(section) else getItemViewType(section, relativePosition, position)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        val (section, relativePosition) = locate(position)
        if (relativePosition < 0) onBindHeaderViewHolder(holder, section, isSectionExpanded(section))
        else onBindViewHolder(holder, section, relativePosition, position)
    }

    companion object {
        const val VIEW_TYPE_HEADER = -2
        const val VIEW_TYPE_ITEM = -1
    }
}
