/*
 * Lays out tag chips left to right and wraps them onto new lines as space runs out. `setTags`
 * replaces all chips. Each pair becomes a TextView whose text comes from a string resource and
 * whose background comes from a drawable resource.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class SimpleTagsContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FlexboxLayout(context, attrs, defStyleAttr) {

    private var inflater: LayoutInflater? = null

    init {
        setFlexDirection(FlexDirection.ROW)
        justifyContent = JustifyContent.FLEX_START
        flexWrap = FlexWrap.WRAP
    }

    /**
     * `first` is the string resource id and `second` is the drawable resource id. An empty list
     * removes all chips and hides the container.
     */
    fun setTags(tags: List<Pair<Int, Int>>) {
        resetContainer()
        setVisibility(if (!tags.isEmpty()) View.VISIBLE else View.GONE)

        tags.forEach { tag ->
            inflater?.let {
                val child = createTagView(tag.first, tag.second, it)
                addView(child)
            }
        }
    }

    private fun createTagView(textRef: Int, backgroundRef: Int, inflater: LayoutInflater): TextView {
        val textView = inflater.inflate(R.layout.item_simple_tag, this, false) as TextView
        textView.text = getContext().getString(textRef)
        textView.background = ContextCompat.getDrawable(context, backgroundRef)
        // Measures the chip with no size limit, giving its natural text-plus-background size
        // before it is added.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        return textView
    }

    private fun resetContainer() {
        removeAllViews()
        inflater = LayoutInflater.from(context)
    }
}
