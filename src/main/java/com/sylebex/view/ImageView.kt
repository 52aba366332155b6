package com.sylebex.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView.ScaleType
import androidx.appcompat.widget.AppCompatImageView
import app.resources.ids.StyleableAttrs

class ImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = -1
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private enum class ScaleTypeOption(
    val id: Int
  ) {
    CENTER(0),
    CENTER_CROP(1),
    CENTER_INSIDE(2),
    FIT_CENTER(3),
    FIT_END(4),
    FIT_START(5),
    FIT_XY(6),
    FIT_TOP(7),
    FIT_BOTTOM(8),
    MATRIX(9),
    DEFAULT(-1);

    companion object {
      fun fromId(id: Int?): ScaleTypeOption = values().firstOrNull { it.id == id } ?: DEFAULT
    }
  }

  private enum class Alignment {
    FIT_TOP,
    FIT_BOTTOM
  }

  private var pendingAlignment: Alignment? = null

  init {
    val a = context.theme.obtainStyledAttributes(
      attrs,
      StyleableAttrs.ImageView,
      defStyleAttr,
      0
    )

    when (ScaleTypeOption.fromId(a.getInt(StyleableAttrs.ImageView_scaleType, -1))) {
      ScaleTypeOption.CENTER -> scaleType = ScaleType.CENTER

      ScaleTypeOption.CENTER_CROP -> scaleType = ScaleType.CENTER_CROP

      ScaleTypeOption.CENTER_INSIDE -> scaleType = ScaleType.CENTER_INSIDE

      ScaleTypeOption.FIT_CENTER -> scaleType = ScaleType.FIT_CENTER

      ScaleTypeOption.FIT_END -> scaleType = ScaleType.FIT_END

      ScaleTypeOption.FIT_START -> scaleType = ScaleType.FIT_START

      ScaleTypeOption.FIT_XY -> scaleType = ScaleType.FIT_XY

      ScaleTypeOption.MATRIX -> scaleType = ScaleType.MATRIX

      ScaleTypeOption.FIT_TOP -> {
        scaleType = ScaleType.MATRIX
        pendingAlignment = Alignment.FIT_TOP
      }

      ScaleTypeOption.FIT_BOTTOM -> {
        scaleType = ScaleType.MATRIX
        pendingAlignment = Alignment.FIT_BOTTOM
      }

      else -> Unit
    }

    a.recycle()
  }

  // Scales the drawable to fill the view and keeps its top or bottom edge aligned.
  private fun fitImageMatrix(which: Alignment) {
    val d = drawable ?: return

    val matrix = imageMatrix

    val vwidth = (measuredWidth - (paddingLeft + paddingRight)).toFloat()
    val vheight = (measuredHeight - (paddingTop + paddingBottom)).toFloat()
    val dwidth = d.intrinsicWidth.toFloat()
    val dheight = d.intrinsicHeight.toFloat()

    val scale = if (d.intrinsicWidth * vheight > d.intrinsicHeight * vwidth) {
      vheight / dheight
    } else {
      vwidth / dwidth
    }

    val sy = vheight / scale

    val src = RectF()

    when (which) {
      Alignment.FIT_TOP -> {
        src.set(
          0.0f,
          0.5f,
          dwidth,
          sy
        )
      }

      Alignment.FIT_BOTTOM -> {
        src.set(
          0.0f,
          dheight - sy,
          dwidth,
          dheight - 0.5f
        )
      }
    }

    matrix.setRectToRect(src, RectF(0.0f, 0.0f, vwidth, vheight), Matrix.ScaleToFit.FILL)
    imageMatrix = matrix
  }

  override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
    pendingAlignment?.run(::fitImageMatrix)
    return super.setFrame(l, t, r, b)
  }
}
