/*
 * Builds a wrapping row of topic tag views from a list of topic items and reports tag clicks to a
 * single registered listener. XML attributes are read once in the constructor. They decide whether
 * tags are clickable, which tag layout is used, and the fallback background and text color
 * resources. The flex settings make tags flow from the start and wrap onto new lines. Each setTags
 * call clears the old tags, reapplies margins and creates the inflater, then inflates, binds and
 * pre-measures one tag per item in list order.
 */
package com.sylebex.view.conferencetopic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import app.resources.ids.Drawable2
import app.resources.ids.Layout2
import app.resources.ids.StyleableAttrs
import model.ConferenceTopicItem

class ConferenceTopicsContainer : FlexboxLayout {
    /**
     * Null until reset runs; setTags calls reset first, so addTagViews always finds an inflater
     * there.
     */
    private var inflater: LayoutInflater? = null

    private var backgroundRes = 0

    private var textColorRes = 0
    private var listener: OnTagClickListener? = null
    private var clickable = false
    private var showCommonsView = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Without attributes the fields keep their initial values: not clickable, plain layout
        // variant and zero resource ids.
        if (attrs != null) {
            readAttributes(context, attrs)
        }
        configureFlex()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setTags(tags: List<ConferenceTopicItem>) {
        reset()
        addTagViews(tags)
    }

    fun clearListener() {
        if (listener != null) {
            listener = null
        }
    }

    fun reset() {
        removeAllViews()
        applyMargins()
        inflater = LayoutInflater.from(getContext())
    }

    fun setListener(listener: OnTagClickListener) {
        // Throws IllegalArgumentException while a listener is already held; call clearListener
        // first to replace it.
        require(this.listener == null) { "ConferenceTopicContainerListener already set" }
        this.listener = listener
    }

    /**
     * Affects only tags created by later setTags calls; tags already shown keep their layout.
     */
    fun setShowCommonsView(showCommonsView: Boolean) {
        if (this.showCommonsView != showCommonsView) {
            this.showCommonsView = showCommonsView
        }
    }

    private fun addTagViews(
        tags: List<ConferenceTopicItem>
    ) {
        for (topicItem in tags) {
            val inflater = inflater ?: continue
            val tagView = createTagView(
                topicItem.isSelected,
                topicItem.title,
                topicItem.topicId,
                inflater
            )
            addView(tagView)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.attrIdsO)

        // Each missing attribute falls back on its own default: clickable true, commons view
        // false, and the given drawable resources.
        clickable = attributes.getBoolean(
            StyleableAttrs.attrTwoR,
            true
        )
        showCommonsView = attributes.getBoolean(
            StyleableAttrs.attrThreeS,
            false
        )
        backgroundRes = attributes.getResourceId(
            StyleableAttrs.attrZeroP,
            Drawable2.tagBackground
        )
        textColorRes = attributes.getResourceId(
            StyleableAttrs.attrOneQ,
            Drawable2.tagTextColor
        )
        // Returns the typed array to its pool, so it must not be read after this line.
        attributes.recycle()
    }

    // Bottom margin is set to the top margin.
    private fun applyMargins() {
        // The cast requires the container's layout params to be LinearLayout.LayoutParams, so it
        // must sit in a LinearLayout with params assigned before reset or setTags runs; otherwise
        // the cast throws.
        val p = layoutParams as LinearLayout.LayoutParams
        val leftMargin = p.leftMargin
        val topMargin = p.topMargin
        p.setMargins(leftMargin, topMargin, p.rightMargin, p.topMargin)
        // Reassigning the params makes the view request a new layout with the changed margin.
        layoutParams = p
    }

    private fun createTagView(
        isSelected: Boolean,
        title: String,
        topicId: String,
        inflater: LayoutInflater
    ): ConferenceTopicTagView {
        val tag = if (showCommonsView) {
            val tv = inflater.inflate(
                Layout2.commonsTopicTag,
                this,
                false
            ) as ConferenceTopicTagView
            // In the commons variant only a selected tag gets the icon, placed in the right-hand
            // compound drawable slot.
            if (isSelected) {
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    Drawable2.tagSelectedIcon,
                    0
                )
            }
            tv
        } else {
            val tv = inflater.inflate(Layout2.conferenceTopicTag, this, false) as ConferenceTopicTagView
            // The plain variant takes its color state list and background from the resolved
            // attributes, so both can react to the selected state that bind sets.
            tv.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    textColorRes
                )
            )
            tv.background = ContextCompat.getDrawable(context, backgroundRes)
            tv
        }

        return bindTagView(tag, title, topicId, isSelected)
    }

    private fun bindTagView(
        tag: ConferenceTopicTagView,
        title: String,
        topicId: String,
        isSelected: Boolean
    ): ConferenceTopicTagView {
        tag.bind(isSelected, title, topicId)
        tag.text = title
        setTagClickable(tag)
        // A spec of 0 is UNSPECIFIED with size 0, so the tag measures to its natural size before
        // it is added.
        tag.measure(0, 0)
        return tag
    }

    private fun configureFlex() {
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
        flexWrap = FlexWrap.WRAP
    }

    private fun setTagClickable(tag: ConferenceTopicTagView) {
        if (clickable) {
            // The listener is looked up at click time, so one set after setTags still receives
            // clicks, and after clearListener clicks do nothing.
            tag.setOnClickListener { v: View? -> listener?.onTagClick(v as ConferenceTopicTagView) }
        } else {
            // With clicking off, taps are not handled by the tag.
            tag.isClickable = false
        }
    }

    interface OnTagClickListener {
        fun onTagClick(tagView: ConferenceTopicTagView)
    }
}
