/*
 * A plain titled list item that defaults to start-aligned and unchecked.
 */
package app.ui.item

import android.view.Gravity

class DefaultItem(
        title: String,
        res: Int = 0,
        gravity: Int = Gravity.START or Gravity.LEFT,
        checked: Boolean = false) : TitledItem(title, res, gravity, checked)
