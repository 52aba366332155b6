/*
 * Shows either a stage (icon-font glyph plus name) or a user (avatar plus name) in one row, using
 * a view binding inflated at construction. setStage and setUser share the name text view and each
 * hides the other mode's image, so whichever was called last decides what appears. The lazy fields
 * and private getters just return the binding's children. setUser loads through imageLoader, which
 * is injected in onFinishInflate and so must run before it.
 */
package com.sylebex.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding2.StageViewLightBinding
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.view.IconFontTextView
import app.ui.util.ItemColors
import de.hdodenhof.circleimageview.CircleImageView
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import javax.inject.Inject

class StageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Passing true attaches the inflated content as children now. Because this property comes
    // before the init block, the binding is ready when init runs.
    private val binding: StageViewLightBinding = StageViewLightBinding.inflate(LayoutInflater.from(context), this, true)

    // The binding child is read on first access and cached afterwards.
    private val iconFontViewLazy: IconFontTextView by lazy {
        binding.iconTextView
    }

    private val stageNameLazy: TextView by lazy {
        binding.stageNameView
    }

    private val userAvatarLazy: CircleImageView by lazy {
        binding.userIconView
    }

    private val stageRootLayoutLazy: LinearLayout by lazy {
        binding.contentLayout
    }

    @Inject
    lateinit var imageLoader : ImageLoader

    private fun getStageIconFontView(): IconFontTextView {
        return iconFontViewLazy
    }

    private fun getStageNameView(): TextView {
        return stageNameLazy
    }
    private fun getStageRootLayout(): LinearLayout {
        return stageRootLayoutLazy
    }

    private fun getUserAvatar(): CircleImageView {
        return userAvatarLazy
    }


    init {
        // Force the root layout to fill the height of this view
        val params = getStageRootLayout().layoutParams
        // Setting MATCH_PARENT makes the content layout as tall as this view.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is what makes the view request a new layout with them.
        getStageRootLayout().layoutParams = params
    }

    // The avatar's loaded image and border stay as they were, only hidden, until setUser is called
    // again.
    fun setStage(stageIcon: String, stageName: String) {
        getStageIconFontView().text = stageIcon
        getStageIconFontView().visibility = View.VISIBLE
        getStageNameView().text = stageName

        // Hide avatar (Present in the view)
        getUserAvatar().visibility = View.GONE
    }

    fun setUser(userImageUrl: String?, name: String, userImageBorder: String?) {
        val requestOptions = ImageLoaderOptions.ImageLoaderOptionsBuilder()
            .setPlaceholder(R.drawable.all_user_placeholder)
            .setError(R.drawable.all_user_placeholder)
            .build()
        // Uses the same placeholder for loading and for errors.
        imageLoader.load2(context, userImageUrl, getUserAvatar(), requestOptions)

        getStageNameView().text = name

        // A null border leaves whatever border an earlier call set.
        userImageBorder?.also { borderColor ->
            getUserAvatar().borderColor = ItemColors.parseColorOrDefault(context, borderColor)
        }
        // Showing the avatar and hiding the icon below makes this the reverse of setStage.
        getUserAvatar().visibility = View.VISIBLE

        // Hide iconFont (present in the view)
        getStageIconFontView().visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        (context.applicationContext as CilabsApplication).applicationComponent.injectStageView(this)
    }
}
