package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.checkbox.MaterialCheckBox
import app.resources.ids.Id
import app.resources.ids.Layout2
import app.resources.ids.StyleableAttrs
import util.ViewSwapper

class PasswordRevealTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    initViews(context, attrs)
  }

  private fun initViews(context: Context, attrs: AttributeSet?) {
    ViewGroup.inflate(context, Layout2.view_password_reveal_text, this)

    context.obtainStyledAttributes(attrs, StyleableAttrs.PasswordRevealTextView).run {
      getDrawable(StyleableAttrs.PasswordRevealTextView_icon)?.let {
        findViewById<FrameLayout>(Id.passwordRevealIconRoot).isVisible = true
        findViewById<android.widget.ImageView>(Id.passwordRevealIcon).setImageDrawable(it)
      }

      recycle()
    }

    findViewById<MaterialCheckBox>(Id.passwordRevealCheckBox).setOnCheckedChangeListener(::onRevealCheckedChanged)
  }

  private fun onRevealCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    updateRevealState(isChecked)
  }

  private fun updateRevealState(shouldReveal: Boolean) = if (shouldReveal) {
    ViewSwapper.swap(
      findViewById<TextView>(Id.revealedText),
      findViewById<TextView>(Id.passwordPlaceholder)
    )
  } else {
    ViewSwapper.swap(
      findViewById<TextView>(Id.passwordPlaceholder),
      findViewById<TextView>(Id.revealedText)
    )
  }

  fun setRevealedText(text: String) {
    findViewById<TextView>(Id.revealedText).text = text
  }

  fun getText(): String{
    return findViewById<TextView>(Id.revealedText).text.toString()
  }
}
