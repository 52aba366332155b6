package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ids.Drawable2
import app.resources.ids.Str
import app.resources.ids.StyleableAttrs
import app.ui.binding3.ConstraintTextBinding

class OfferingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  enum class OfferingType(@StringRes val applyStatusResId: Int, @StringRes val appliedStatusResId: Int, @StringRes val noSpacesAvailableResId: Int) {
    PERK(Str.perk_apply, Str.perk_applied, Str.no_spaces_available),
    JOB(Str.job_apply, Str.job_applied, Str.no_spaces_available);
  }

  private val binding: ConstraintTextBinding = ConstraintTextBinding.inflate(LayoutInflater.from(context), this, true)
  private val titleView: TextView by lazy { binding.thirdText }
  private val descriptionView: TextView by lazy { binding.firstText }
  private val statusView: TextView by lazy { binding.secondText }
  private var type: OfferingType

  init {
    val a = context.obtainStyledAttributes(attrs, StyleableAttrs.OfferingView)

    type = when (a.getInt(StyleableAttrs.OfferingView_offeringType, 0)) {
      0 -> OfferingType.PERK
      1 -> OfferingType.JOB
      else -> OfferingType.PERK
    }

    statusView.text = context.getString(type.applyStatusResId)

    a.recycle()
  }

  fun setTitleAndDescription(title: String?, description: String?) {
    titleView.text = title
    descriptionView.text = description
  }

  fun showAppliedStatus() {
    statusView.text = context.getString(type.appliedStatusResId)
    statusView.setCompoundDrawablesWithIntrinsicBounds(Drawable2.ic_applied,0,0,0)
  }

  fun showApplyStatus() {
    statusView.text = context.getString(type.applyStatusResId)
    statusView.setCompoundDrawablesWithIntrinsicBounds(Drawable2.ic_apply,0,0,0)
  }

  fun showNoSpacesStatus() {
    statusView.text = context.getString(type.noSpacesAvailableResId)
    statusView.setCompoundDrawablesWithIntrinsicBounds(Drawable2.ic_no_spaces_available,0,0,0)
  }

}
