package com.sylebex.view

import android.content.Context
import android.util.AttributeSet

class PrimaryNonSensibleSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : PrimarySwipeRefreshLayout(context, attrs){

  init {
    setDistanceToTriggerSync(700)
  }
}
