/*
 * Extends the titled item with an optional attendance category icon. Its other defaults match the
 * plain item.
 */
package app.ui.item

import android.view.Gravity
import app.search2.AttendanceCategory

class IconItem(
        title: String,
        res: Int = 0,
        gravity: Int = Gravity.START or Gravity.LEFT,
        checked: Boolean = false,
        val icon: AttendanceCategory? = null
) : TitledItem(title, res, gravity, checked)
