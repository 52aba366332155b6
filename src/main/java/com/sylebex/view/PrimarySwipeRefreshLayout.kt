package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ids.Color2

open class PrimarySwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs){
  init {
    setColorSchemeColors(ContextCompat.getColor(context, Color2.primary))
  }
}
