/*
 * Loads the model as a Drawable, chaining fitCenter and then centerInside scaling; the base class
 * calls load during construction to build its request.
 */
package ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.sylebex.ui.image.cache.glide.GlideRequest
import com.sylebex.ui.image.cache.glide.GlideRequests

class DrawableGlideLoader internal constructor(
  context: Context?,
  fragment: Fragment?,
  model: Any?
) : GlideImageLoader<Drawable>(context, fragment, model) {

  override fun load(requests: GlideRequests, model: Any?): GlideRequest<Drawable> {
    return requests
      .load(model)
      .fitCenter()
      .centerInside()
  }
}
