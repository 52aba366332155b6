package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import app.resources.ids.Dimen

open class MoveUpInHomeActivityBehavior(
  context: Context?,
  attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {
  private var offset = 0f

  override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
    return dependency is Snackbar.SnackbarLayout
  }

  override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
    val ratio = (dependency.height - dependency.translationY) / dependency.height

    // The offset is resolved on the first change and applied from the next one on.
    if (offset == 0f) {
      offset = -child.context.resources.getDimension(Dimen.snackbar_move_up_offset)
    } else {
      val translationY = ratio * offset
      val targetTranslationY = if (translationY > -1) 0f else translationY
      child.translationY = targetTranslationY
    }

    return true
  }
}
