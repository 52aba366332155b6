package app.display

import android.content.Context

/** Screen measures the view models size their images by. */
class DisplayUtils(private val context: Context) {

    fun screenWidth(): Int = context.resources.displayMetrics.widthPixels
}
