/*
 * Replacement of the TouchImageView library (com.ortiz.touchview, served only outside Maven
 * Central): the image view the media screen shows its picture in, here without pinch zoom.
 */
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle)
