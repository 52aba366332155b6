/*
 * Shows a horizontal, paged carousel of items supplied by a subclass's adapter, with an optional
 * title, background and dot indicator set from XML attributes when the view is inflated. The
 * recycler is set up on the first setItems or addItem call, with a looping or linear layout
 * manager and a matching snap helper chosen by the looping attribute. Each change updates the
 * adapter's item list, resets the recycler if the list is now empty, then reconciles visibility.
 * The banner appears when it gains items and slides up and hides when it loses its last one.
 * Auto-scroll is set up only on the change from empty to filled.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.sylebex.view.AutoScrollableRecyclerView
import adapter.DelegateAdapter
import app.resources.ids.Id
import app.resources.ids.Layout2
import app.resources.ids.StyleableAttrs
import app.resources.ids.Color2
import animations.AnimationListenerAdapter
import snap.LoopingSnapHelper

abstract class BannerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every step below calls this again, so the banner relies on it returning the same adapter
     * instance each time.
     */
    abstract fun getAdapter(): DelegateAdapter<T>

    /**
     * Both fields are declared above the init block, so their initializers run first and
     * readAttributes then overwrites them; declared below it, these defaults would replace the
     * values read from attributes.
     */
    private var looping: Boolean = false
    private var autoScrollDelay: Int = 0

    init {
        // Inflation must come first, because reading attributes looks up the title, margin and
        // recycler views this layout contains.
        inflate(context, Layout2.viewBanner, this)
        readAttributes(context, attrs)
    }

    private fun setupAutoScroll() {
        // A delay of 0, the attribute default, leaves auto-scroll off.
        if (autoScrollDelay == 0) return
        findViewById<AutoScrollableRecyclerView>(Id.bannerRecyclerView).setupAutoScroll(autoScrollDelay.toLong())
    }

    private fun addIndicatorDecoration(@ColorInt activeColor: Int, @ColorInt inactiveColor: Int) {
        findViewById<RecyclerView>(Id.bannerRecyclerView)
            .addItemDecoration(
                DotIndicatorDecoration(context, activeColor, inactiveColor)
            )
    }

    private fun getLayoutManager(): RecyclerView.LayoutManager = if (looping) LoopingLayoutManager(context, RecyclerView.HORIZONTAL, false)
    else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    private fun getSnapHelper(): SnapHelper = if (looping) LoopingSnapHelper()
    else PagerSnapHelper()

    private fun setupBackground(drawable: Drawable?) {
        // A null drawable keeps whatever background the view already has.
        drawable ?: return
        background = drawable
    }

    private fun setupDisplayOverlayFrame(displayOverlayFrame: Boolean) {
        if (!displayOverlayFrame) {
            findViewById<TextView>(Id.bannerTitle).visibility = View.GONE
            findViewById<Space>(Id.bannerBottomMargin).visibility = View.GONE
        }
    }

    private fun setupOverlayFrameTitle(title: String?) {
        if (title == null) return
        findViewById<TextView>(Id.bannerTitle).text = title
    }

    private fun slideOutAndHide() {
        val offset = 0.0f
        val delay = 1200L
        // Slides up by the banner's own height after a 1200 ms pause over 600 ms; fillAfter is
        // false, so the view is hidden with GONE when the animation ends while it holds no items.
        val animation = TranslateAnimation(0F, 0F, offset, -this.height.toFloat())
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.startOffset = delay
        animation.duration = 600L
        animation.fillAfter = false
        animation.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationStart(animation: Animation?) {
                    findViewById<TextView>(Id.bannerDismissMessage)?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Items may be added during the 1800 ms of pause and slide, so the view is
                    // hidden only if the adapter is still empty when the animation ends.
                    if (getAdapter().items.isEmpty()) this@BannerView.visibility = View.GONE
                    findViewById<TextView>(Id.bannerDismissMessage)?.visibility = View.INVISIBLE
                }
            })
        startAnimation(animation)
    }

    private fun updateVisibility() {
        // A hidden banner that just got items is shown at once; a visible banner whose last item
        // went slides out instead of vanishing; other cases leave visibility as it is.
        if (visibility != View.VISIBLE && getAdapter().items.isNotEmpty()) {
            visibility = View.VISIBLE
        } else if (visibility == View.VISIBLE && getAdapter().items.isEmpty()) {
            slideOutAndHide()
        }
    }

    private fun resetRecyclerIfEmpty() {
        // setupRecyclerView only configures a recycler whose layout manager is null, and a
        // SnapHelper will not attach while a fling listener is set, so both are cleared to let the
        // next insert build a fresh setup.
        if (getAdapter().items.isEmpty()) {
            findViewById<AutoScrollableRecyclerView>(Id.bannerRecyclerView)
                .setLayoutManager(null)
            findViewById<AutoScrollableRecyclerView>(Id.bannerRecyclerView)
                .onFlingListener = null
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.BannerView)
        val displayOverlayFrame = a.getBoolean(StyleableAttrs.BannerView_displayOverlayFrame, true)

        setupDisplayOverlayFrame(displayOverlayFrame)

        // The inactive dot colour always comes from Color2.indicatorInactive, while indicatorColor
        // can override the active one.
        if (displayOverlayFrame) {
            setupOverlayFrameTitle(a.getString(StyleableAttrs.BannerView_overlayFrameTitle))
            setupBackground(a.getDrawable(StyleableAttrs.BannerView_overlayFrameBackground))
            addIndicatorDecoration(
                a.getColor(StyleableAttrs.BannerView_indicatorColor, context.getColor(Color2.indicatorActive)),
                context.getColor(Color2.indicatorInactive)
            )
        }
        looping = a.getBoolean(StyleableAttrs.BannerView_looping, false)
        autoScrollDelay = a.getInt(StyleableAttrs.BannerView_autoScrollDelay, 0)
        a.recycle()
    }

    private fun setupRecyclerView() {
        // The null check makes this a one-time setup until resetRecyclerIfEmpty clears the layout
        // manager.
        if (findViewById<RecyclerView>(Id.bannerRecyclerView)
                .layoutManager == null) {

            findViewById<RecyclerView>(Id.bannerRecyclerView)
                .run {
                    setHasFixedSize(true)
                    setLayoutManager(this@BannerView.getLayoutManager())
                    adapter = this@BannerView.getAdapter()
                    getSnapHelper().attachToRecyclerView(this)
                }
        }
    }

    fun setItems(items: List<T>) {
        setupRecyclerView()
        // True only when going from empty to filled, e.g. 0 items then a list of 3; replacing 3
        // items with 5 leaves it false.
        val willShowView = getAdapter().items.isEmpty() && items.isNotEmpty()
        getAdapter().clear()
        getAdapter().items.addAll(items)
        getAdapter().notifyDataSetChanged()

        // With an empty list, the layout manager set up above is removed again and
        // updateVisibility slides a visible banner out.
        resetRecyclerIfEmpty()

        if (willShowView) {
            visibility = View.VISIBLE
            setupAutoScroll()
        }
        updateVisibility()
    }

    /** Adds [item] at the end, as [setItems] adds a list: the banner shows once it holds an item. */
    fun addItem(item: T) {
        setupRecyclerView()
        val willShowView = getAdapter().items.isEmpty()
        getAdapter().items.add(item)
        // The new item is last, so with 2 existing items it is reported inserted at position 2.
        getAdapter().notifyItemInserted(getAdapter().items.size - 1)

        if (willShowView) {
            visibility = View.VISIBLE
            setupAutoScroll()
        }
        updateVisibility()
    }

    fun removeItem(item: T) {
        // Only the first equal item is removed; an item not in the list leaves the banner
        // untouched.
        val position = getAdapter().items.indexOf(item)

        if (position == -1) {
            return
        }
        getAdapter().items.removeAt(position)
        getAdapter().notifyItemRemoved(position)

        resetRecyclerIfEmpty()
        updateVisibility()
    }

    companion object {
    }
}
