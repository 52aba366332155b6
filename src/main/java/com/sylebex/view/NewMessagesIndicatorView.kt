package com.sylebex.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import app.resources.ids.StringIds
import app.ui.binding3.ButtonWithLoaderBinding

class NewMessagesIndicatorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding: ButtonWithLoaderBinding = ButtonWithLoaderBinding.inflate(LayoutInflater.from(context), this, true)
  private val button: ButtonWithLoaderView by lazy { binding.button }
  private var unreadCount = 0

  fun setUnreadCount(unreadCount: Int, updateEnabled: Boolean) {
    if (updateEnabled) {
      this.unreadCount = 0
    } else {
      this.unreadCount = unreadCount

      val text = context.resources.getQuantityString(StringIds.new_unread_messages, unreadCount, unreadCount)

      button.setText(text)
    }

    updateVisibility(updateEnabled)
  }

  fun updateVisibility(animated: Boolean) {
    if (animated) {
      unreadCount = 0
    }

    val visible = !animated && unreadCount != 0
    val nowVisible = getVisibility() == View.VISIBLE

    if (nowVisible != visible) {
      if (visible) show() else hide()
    }
  }

  private fun show() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200).setListener(null)
  }

  private fun hide() {
    alpha = 1f
    animate().alpha(0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        visibility = View.GONE
      }
    })
  }

  override fun setOnClickListener(listener: OnClickListener?) {
    button.setOnClickListener(listener)
  }
}
