package app.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cilabs.conf.ces.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog that sets its sheet to the screen height minus a top offset each time
 * content is set. Each setContentView overload calls the parent first, so the sheet frame exists
 * when adjustHeight looks it up.
 */
internal class FullHeightBottomSheetDialog(
    context: Context,
    theme: Int,
) : BottomSheetDialog(context, theme) {

    private fun adjustHeight() {
        val bottomSheetFrameLayout = findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        ) ?: return

        bottomSheetFrameLayout.layoutParams?.apply {
            // For example, a 2000 px tall display with a 200 px offset gives an 1800 px sheet.
            height = context.resources.displayMetrics.heightPixels - context.resources
                    .getDimensionPixelOffset(
                        R.dimen.search_filter_component_top_offset
                    )
        }
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        adjustHeight()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        adjustHeight()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        adjustHeight()
    }

}
