package baseview

import android.view.View
import com.stfalcon.chatkit.utils.RoundedImageView

/** A message row as its decorators see it: the row's view and the rounded avatar it may have. */
interface BaseItemView {
    fun getItemView(): View
    fun getUserAvatar(): RoundedImageView?
}
