/*
 * Shows a circular user photo with a coloured border and an optional block indicator, from an
 * inflated layout. The children are looked up by id on every call rather than cached. bindPhoto
 * loads remote images through imageLoader, which is injected in onFinishInflate, so a non-empty
 * URL needs that step to have run first.
 */
package com.sylebex.ui.common.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import de.hdodenhof.circleimageview.CircleImageView
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import javax.inject.Inject

class ProfilePhoto @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageLoader : ImageLoader

    override fun onFinishInflate() {
        super.onFinishInflate()

        (context.applicationContext as CilabsApplication).applicationComponent.injectProfilePhoto(this)
    }

    init {
        // Attaches the layout's views to this view at construction, so the findViewById calls
        // below can resolve them.
        inflate(this.context, R.layout.view_profile_photo, this)
    }

    fun setBlockIndicatorVisibility(isVisible: Boolean) {
        // GONE also removes the indicator's space from the layout, unlike INVISIBLE.
        findViewById<ImageView>(R.id.blockIndicator).visibility =
                if (isVisible) View.VISIBLE else View.GONE
    }

    fun bindPhoto(photoUrl: String?, articlePhotoBorderColor: Int) {

        // A null or empty URL skips the loader and shows the placeholder right away.
        if (photoUrl != null && photoUrl.isNotEmpty()) {
            // Adding ImageLoader placeholder and Error options
            val requestOptions = ImageLoaderOptions.ImageLoaderOptionsBuilder()
                .setPlaceholder(R.drawable.all_user_placeholder)
                .setError(R.drawable.all_user_placeholder)
                .build()
            // The same placeholder is shown while loading and on error.
            imageLoader.loadUri(context, Uri.parse(photoUrl), findViewById<CircleImageView>(R.id.normalImage), requestOptions)
        } else {
            // Loading placeholder
            findViewById<CircleImageView>(R.id.normalImage).setImageResource(R.drawable.all_user_placeholder)
        }

        // -1 means no colour was given; any other value is passed to getColor as a colour resource
        // id, not as a packed colour value.
        if (articlePhotoBorderColor != -1) {
            findViewById<CircleImageView>(R.id.normalImage).borderColor =
                ContextCompat.getColor(context, articlePhotoBorderColor)
        } else {
            // By default set to primary_disabled on none border color
            findViewById<CircleImageView>(R.id.normalImage).borderColor =
                ContextCompat.getColor(context, R.color.primary_disabled)
        }
    }
}
