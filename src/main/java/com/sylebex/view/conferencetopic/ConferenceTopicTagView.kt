/*
 * A text view that holds a topic's title, id and selected flag, and shows selection through the
 * view's selected state so that state-dependent colors and backgrounds follow it.
 */
package com.sylebex.view.conferencetopic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@Suppress("unused")
class ConferenceTopicTagView : AppCompatTextView {
    var tagModelViewTitle: String? = null
    var tagModelViewTopicId: String? = null
    /**
     * Stays null until bind runs, and only bind can change it.
     */
    var tagModelViewIsSelected: Boolean? = null
        private set

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Stores the values, sets the selected state and refreshes drawable state so selector
     * resources redraw; the displayed text is not set here.
     */
    fun bind(isSelected: Boolean, topicTitle: String, topicId: String) {
        this.tagModelViewIsSelected = isSelected
        this.tagModelViewTitle = topicTitle
        this.tagModelViewTopicId = topicId
        setSelected(isSelected)
        refreshDrawableState()
    }
}
