/*
 * Loader variant whose request decodes the model as a Bitmap; the base class calls load during
 * construction to build its request.
 */
package ui.image

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.sylebex.ui.image.cache.glide.GlideRequest
import com.sylebex.ui.image.cache.glide.GlideRequests

class BitmapGlideLoader internal constructor(
  context: Context?,
  fragment: Fragment?,
  model: Any?
) : GlideImageLoader<Bitmap>(context, fragment, model) {

  override fun load(requests: GlideRequests, model: Any?): GlideRequest<Bitmap> {
    return requests.asBitmap().load(model)
  }
}
