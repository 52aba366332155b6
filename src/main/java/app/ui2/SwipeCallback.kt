/*
 * Links ItemTouchHelper swiping to a listener and to a decoration that paints the swipe action
 * behind a row. The constructor sets the decorator's right-side text, colours and icon. Rows the
 * listener rejects get no movement, and only left swipes are reported, by adapter position.
 */
package app.ui2

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.Color2
import app.resources.ids.Str
import app.ui.util.ColorUtils

/**
 * directions becomes SimpleCallback's drag directions and swipeAction2 its swipe directions; the
 * backgroundColor resource is set as the decorator's right icon.
 */
class SwipeCallback(
  context: Context,
  private val onSwipeListener: OnSwipeListener,
  private val decorator: SwipeActionDecoration,
  @DrawableRes private val backgroundColor: Int,
  swipeText: String? = null,
  directions: Int,
  swipeAction2: Int,
  @ColorInt iconBackgroundColor: Int? = null
) : ItemTouchHelper.SimpleCallback(directions, swipeAction2) {

  init {
    decorator.setRightText(swipeText ?: context.getString(Str.swipeActionDefault))
    decorator.setRightBackgroundColor(iconBackgroundColor ?: ColorUtils.getPrimaryColor(context))
    decorator.setRightIconRes(backgroundColor)
    decorator.setRightTextColor(ContextCompat.getColor(context, Color2.swipeActionText))
  }

  override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    return false
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    val position = viewHolder.adapterPosition
    if (direction == ItemTouchHelper.LEFT) {
      onSwipeListener.onSwiped(position)
    }
  }

  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
    // Returning 0 turns off both drag and swipe for this row; canSwipe defaults to true.
    if (!onSwipeListener.canSwipe(viewHolder.adapterPosition)) {
      return 0
    }
    return super.getMovementFlags(recyclerView, viewHolder)
  }

  override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                 actionState: Int, isCurrentlyActive: Boolean) {
    // The action is painted before the default handling, which offsets the row by dX.
    decorator.drawSwipeActions(canvas, viewHolder, dX, actionState)
    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
  }

  interface OnSwipeListener {
    fun onSwiped(position: Int)
    fun canSwipe(position: Int) = true
  }
}
