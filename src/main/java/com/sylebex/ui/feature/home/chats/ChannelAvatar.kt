/*
 * Draws a chat avatar either as an image loaded into a circular view or as a static placeholder
 * drawable. The size comes from the ChannelAvatar style attribute at construction, and the image
 * loader is injected in onFinishInflate, so bind must run after inflation from XML. bindParams
 * picks the image URL and placeholder from the chat kind and members, then shows one of the two
 * views.
 */
package com.sylebex.ui.feature.home.chats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.ui.binding2.ChannelAvatarItemBinding
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import com.sylebex.domain.chat.base.Member
import de.hdodenhof.circleimageview.CircleImageView
import utils.ViewSwitcher
import javax.inject.Inject

class ChannelAvatar @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    private val binding = ChannelAvatarItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val roundAvatar: CircleImageView by lazy { binding.roundAvatar }
    private val placeholderAvatar by lazy { binding.placeholderAvatar }

    @Inject
    internal lateinit var imageLoader: ImageLoader

    data class Params @JvmOverloads constructor(
            val avatarUrl: String?,
            val participants: List<Member>,
            val isGroupChat: Boolean = false,
            val personId: String? = null
    )

    /**
     * Zero members gives the unknown placeholder; any other count, even one, gives the group
     * placeholder.
     */
    private fun getPlaceholderRes(memberCount: Int) = when (memberCount) {
        0 -> R.drawable.chat_unknown_placeholder
        else -> R.drawable.chat_group_placeholder
    }

    private fun applyStyleAttributes(context: Context, attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.ChannelAvatar)
        // Index 0 of the styleable is the size; without it the default dimension is used, and the
        // float is truncated to whole pixels.
        val size = typedArray.getDimension(0, resources.getDimension(R.dimen.channel_avatar_default_size)).toInt()

        roundAvatar.applySize(size)
        placeholderAvatar.applySize(size)

        typedArray.recycle()
    }

    /**
     * Assumes the parent is a ConstraintLayout; assigning layoutParams back makes the view lay out
     * again at the new size.
     */
    private fun View.applySize(size: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).let {
            it.height = size
            it.width = size
            layoutParams = it
        }
    }

    /**
     * imageLoader is set only here, so bind relies on this view having been inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (context.applicationContext as CilabsApplication).applicationComponent.injectChannelAvatar(this)
    }

    fun bind(params: Params) = bindParams(params)

    /**
     * Example: a group chat with 3 members keeps params.avatarUrl and uses the group placeholder;
     * a one-to-one chat with members uses the first member's avatar and the user placeholder.
     */
    private fun bindParams(params: Params) {
        var url = params.avatarUrl
        var placeHolderDrawable = R.drawable.chat_user_placeholder

        if (params.isGroupChat) {
            placeHolderDrawable = getPlaceholderRes(params.participants.size)
        } else if (params.participants.isNotEmpty()) {
            url = params.participants.first().avatar
        }

        val options = ImageLoaderOptions.Builder()
                .setPlaceholder(placeHolderDrawable)
                .setError(placeHolderDrawable)
                .disableAnimate()
                .build()

        // A null or empty URL skips loading and shows the chosen placeholder as the placeholder
        // view's background.
        if (url.isNullOrEmpty()) {
            ViewSwitcher.swapViews(placeholderAvatar, roundAvatar)
            placeholderAvatar.background = ContextCompat.getDrawable(context, placeHolderDrawable)
            return
        }

        // The same placeholder is shown while loading and on failure.
        ViewSwitcher.swapViews(roundAvatar, placeholderAvatar)
        imageLoader.load(context, url, roundAvatar, options)
    }

    /**
     * Runs after the property initializers above, so binding and both avatar views already exist.
     */
    init {
        applyStyleAttributes(context, attr)
    }
}
