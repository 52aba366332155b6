package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resources.ids.Color2
import app.resources.ids.Dimen
import app.resources.ids.Id
import app.resources.ids.Layout2
import app.resources.ids.StyleableAttrs
import com.jakewharton.rxbinding2.view.RxView.clicks
import io.reactivex.Observable

class LabelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private var title: String? = null
  private var editable = false

  init {
    inflate(context, Layout2.view_label, this)

    orientation = HORIZONTAL
    val edgePadding = resources.getDimensionPixelSize(Dimen.label_horizontal_padding)
    setPadding(edgePadding, 0, edgePadding, 0)
    setBackgroundColor(ContextCompat.getColor(context, Color2.label_background))

    attrs?.run {
      val styledAttrs = context.obtainStyledAttributes(this, StyleableAttrs.LabelView)
      title = styledAttrs.getString(StyleableAttrs.LabelView_title)
      editable = styledAttrs.getBoolean(StyleableAttrs.LabelView_editable, false)
      styledAttrs.recycle()
    }

    setTitle(title)
    findViewById<ImageButton>(Id.commonLabelEdit).isVisible = editable
  }

  fun editClicks(): Observable<Any> {
    return clicks(findViewById<ImageButton>(Id.commonLabelEdit))
  }

  fun setEditVisible(visible: Boolean) {
    findViewById<ImageButton>(Id.commonLabelEdit).isVisible = visible
  }

  fun setTitle(title: String?) {
    findViewById<TextView>(Id.commonLabelTitle).text = title
  }
}
