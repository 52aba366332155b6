/*
 * Loads a drawable, mutates it and sets its bounds to width by height. The !! throws when the
 * lookup returns null.
 */
package app.ui2

import android.content.Context
import androidx.core.content.ContextCompat

fun loadSizedDrawable(context: Context, imgSrc: Int, width: Int, height: Int) =
    ContextCompat.getDrawable(context, imgSrc)!!.apply {
        mutate()
        setBounds(0, 0, width, height)
    }
