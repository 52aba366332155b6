package app.ui2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * A vertically-centered ImageSpan.
 */
class VerticallyCenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {

  /**
   * Show the span with the text, img is vertically-centered to the text
   */
  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                    top: Int, y: Int, bottom: Int, paint: Paint) {
    val b = drawable
    canvas.save()

    val fm = paint.fontMetricsInt
    // Baseline plus descent, minus half the font height, gives the text's middle; half the image
    // height above that is the image's top. Example: y=100, ascent -20, descent 5, image 10 high:
    // 100+5-12-5 = 88.
    val transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (b.bounds.bottom - b.bounds.top) / 2

    canvas.translate(x, transY.toFloat())
    b.draw(canvas)
    canvas.restore()
  }

  /**
   * return the width, updates the font metrics so the img is vertically-centered
   */
  override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int,
                       fm: Paint.FontMetricsInt?): Int {
    val d = drawable
    val rect = d.bounds

    // Example: ascent -20, descent 5 gives centerY -8, so an image 30 high sets ascent -23 and
    // descent 7. Integer division drops odd halves.
    if (fm != null) {
      val fmPaint = paint.fontMetricsInt
      val fontHeight = fmPaint.descent - fmPaint.ascent
      val drHeight = rect.bottom - rect.top
      val centerY = fmPaint.ascent + fontHeight / 2
      fm.ascent = centerY - drHeight / 2
      fm.top = fm.ascent
      fm.descent = centerY + drHeight / 2
      fm.bottom = fm.descent
    }
    // Used as the width, which equals the image width only when bounds.left is 0.
    return rect.right
  }
}
