/*
 * Fills the navigation drawer header with a person's avatar, full name and job line. The
 * constructor looks up the three views once in the first header view and fails fast if there is
 * none. It also installs a window-insets listener that keeps the avatar below the status bar.
 * After that, bindPerson can be called any number of times to refresh the same views.
 */
package app.drawer

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.model.user.Person
import com.cilabs.conf.ces.R
import com.google.android.material.navigation.NavigationView
import de.hdodenhof.circleimageview.CircleImageView

class DrawerHeaderBinder(
    navigationView: NavigationView,
    private val imageLoader: ImageLoader
) {

    private val avatarView: CircleImageView

    private val fullNameView: TextView

    private val jobView: TextView

    init {
        // Index 0 is the first header. Without one, none of the views below can be found, so
        // construction stops with IllegalArgumentException.
        val headerView =
            navigationView.getHeaderView(0) ?: throw IllegalArgumentException("Drawer header cannot be null")
        avatarView = headerView.findViewById(R.id.userAvatar)
        fullNameView = headerView.findViewById(R.id.userFullName)
        jobView = headerView.findViewById(R.id.userFullJob)

        // Push the avatar below the status bar inset
        ViewCompat.setOnApplyWindowInsetsListener(navigationView) { _, insets ->
            val layoutParams = avatarView.layoutParams as LinearLayout.LayoutParams
            val headerLargePadding = navigationView.resources.getDimensionPixelSize(R.dimen.margin_24)
            // The top margin becomes the status bar inset plus the 24 margin dimension, so an
            // inset of 63 px with a 72 px margin gives 135 px. The other margins stay as they
            // were.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                insets.systemWindowInsetTop + headerLargePadding,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            // The layout params must be reassigned so the view picks up the changed margin.
            avatarView.layoutParams = layoutParams
            insets
        }
    }

    fun bindPerson(
        context: Context,
        person: Person
    ) {
        // The same placeholder is used while loading and on error, so a missing or failing
        // alternateAvatarUrl still shows the placeholder. Animation is turned off.
        imageLoader.load(
            context,
            person.alternateAvatarUrl,
            avatarView,
            ImageLoaderOptions.Builder()
                .setPlaceholder(R.drawable.user_image_placeholder)
                .setError(R.drawable.user_image_placeholder)
                .disableAnimate()
                .build()
        )

        fullNameView.text = person.fullName
        jobView.text = person.titleWithCompany
    }
}
