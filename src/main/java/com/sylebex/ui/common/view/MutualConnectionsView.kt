/*
 * Shows a row of up to four overlapping avatar images, a text label and a right-pointing chevron,
 * measured and placed by hand instead of by FrameLayout's stacking. Each setConnections call
 * clears the children and inflates new ones, storing them in the lateinit fields that onMeasure
 * and onLayout read. The childCount guards in those two methods keep them from touching the fields
 * before the first setConnections call. Avatars are loaded through imageLoader, which is set only
 * once onFinishInflate has run the injection.
 */
package com.sylebex.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import javax.inject.Inject
import models.Optional

class MutualConnectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Pixels each avatar slides under its left neighbour; also used once as the gap between the
     * text and the first avatar.
     */
    private var avatarOverlap = 0
    private lateinit var chevronRightView: ImageView
    private lateinit var avatarImages: List<ImageView>
    private lateinit var textView: TextView

    init {
        background = ContextCompat.getDrawable(context, R.drawable.view_bottom_line_background_selector)
        avatarOverlap = resources.getDimensionPixelSize(R.dimen.mutual_connections_avatar_overlap)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        (context.applicationContext as CilabsApplication).applicationComponent.injectMutualConnectionsView(this)
    }

    /**
     * @param imageUrls a subset of the mutual connections avatar URLs
     * @param connectionsText the text that will be displayed next to the avatars,
     * indicating the actual number of mutual connection this user has with the current one
     */
    fun setConnections(imageUrls: List<Optional<String>>, connectionsText: String) {
        // Clearing first keeps repeated calls from stacking a second set of children on top of the
        // old ones.
        removeAllViews()

        // Caps the avatars at four: 6 URLs give 4 avatars, 3 URLs give 3.
        val avatarCount = if (imageUrls.size <= 4) imageUrls.size else 4

        chevronRightView = LayoutInflater
            .from(context)
            .inflate(R.layout.view_mutual_connections_chevron_right_icon, this, false) as ImageView
        addView(chevronRightView)

        textView = LayoutInflater
            .from(context)
            .inflate(R.layout.view_mutual_connections_text, this, false) as TextView
        textView.text = connectionsText
        addView(textView)

        // Only the first avatarCount URLs are used, and the list keeps their order, so the first
        // URL becomes the leftmost avatar.
        avatarImages = imageUrls.subList(0, avatarCount).map { imageUrl ->
            val imageView = LayoutInflater
                .from(context)
                .inflate(R.layout.view_mutual_connections_image, this, false) as ImageView

            val requestOptions = ImageLoaderOptions.ImageLoaderOptionsBuilder()
                .setPlaceholder(R.drawable.user_image_placeholder)
                .setError(R.drawable.user_image_placeholder)
                .disableAnimate()
                .build()

            imageLoader.load2(context, imageUrl.value, imageView, requestOptions)

            // Later children draw over earlier ones, so each avatar overlaps the one to its left.
            addView(imageView)
            imageView
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // FrameLayout's pass measures every child, so their measuredWidth values are ready below,
        // and it also supplies the height kept here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Don't do anything if we have no children
        if (childCount == 0) {
            return
        }

        // Example: text 100, three 40px avatars with overlap 10 give 100 + (120 - 20) + 10 = 210,
        // before chevron and padding are added.
        val totalWidth = textView.measuredWidth + getAvatarsWidth(avatarImages) + avatarOverlap
        setMeasuredDimension(
            resolveSize(
                totalWidth + chevronRightView.measuredWidth + (paddingRight + paddingLeft),
                widthMeasureSpec
            ),
            measuredHeight
        )
    }

    override fun onLayout(
        changed: Boolean,
        inLeft: Int, inTop: Int, inRight: Int, inBottom: Int
    ) {
        // The FrameLayout pass sets each child's top and bottom, which the layout calls below
        // reuse inside apply.
        super.onLayout(changed, inLeft, inTop, inRight, inBottom)

        // Don't do anything if we have no children
        if (childCount == 0) {
            return
        }

        val left = paddingLeft
        val right = width - paddingRight

        val chevronActualRight = right
        chevronRightView.apply {
            // Inside apply, top and bottom are the chevron's own values, so only its horizontal
            // position changes.
            layout(chevronActualRight - measuredWidth, top, chevronActualRight, bottom)
        }

        // One overlap of space is left between the chevron and the rightmost avatar.
        var currentWidth = chevronActualRight - chevronRightView.measuredWidth - avatarOverlap
        // Example: chevron starting at 300 with overlap 10 puts the cursor at 290; avatars of net
        // width 100 put the text's right edge at 190.
        val textActualRight = currentWidth - getAvatarsWidth(avatarImages)
        // Avatars are laid out from the right edge of the text towards the chevron
        currentWidth = textActualRight
        avatarImages.forEach { imageView ->
            imageView.apply {
                layout(currentWidth, top, currentWidth + measuredWidth, bottom)
                // Each next avatar starts overlap pixels before the previous one ends.
                currentWidth += (measuredWidth - avatarOverlap)
            }
        }

        // The text gets whatever remains between the left padding and the first avatar.
        textView.apply { layout(left, top, textActualRight, bottom) }
    }

    /**
     * Subtracts one overlap per pair of neighbours: three 40px avatars with overlap 10 give 100.
     * An empty list gives +avatarOverlap, because size - 1 is -1.
     */
    private fun getAvatarsWidth(avatarImages: List<ImageView>) =
        avatarImages.sumBy { it.measuredWidth } - (avatarOverlap * (avatarImages.size - 1))
}
