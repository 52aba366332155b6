/*
 * Inflates a layout binding into this view and treats its two texts as title and subtitle and its
 * image as a close button. `bind` fills the texts and installs both click callbacks.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.ConstraintImageBinding

class SurveyBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ConstraintImageBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleView by lazy { binding.secondText }
    private val subTitleView by lazy { binding.firstText }
    private val closeButton by lazy { binding.firstImage }

    fun bind(title: String?, subTitle: String?, onClickListener: () -> Unit, onCloseListener: () -> Unit) {
        titleView.text = title
        subTitleView.text = subTitle
        closeButton.setOnClickListener { onCloseListener.invoke() }
        // The close button handles its own clicks, so tapping it runs only the close callback, not
        // this one.
        binding.root.setOnClickListener { onClickListener.invoke() }
    }
}
