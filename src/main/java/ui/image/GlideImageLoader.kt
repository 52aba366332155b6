/*
 * Puts one Glide request behind the app's ImageLoader interface. Construction picks a request
 * manager from the fragment or context and asks the subclass's load to build the request. After
 * that, addListener and applyOptions change that same request in place and return this, so they
 * belong before submit or into starts the load.
 */
package ui.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import app.image.ImageLoaderOptions
import com.sylebex.ui.image.cache.glide.GlideRequest
import com.sylebex.ui.image.cache.glide.GlideRequests
import com.sylebex.ui.image.cache.glide.GlideImageLoader as GlideTasks
import app.imageloading.Cancellable
import app.imageloading.ImageLoadCallback
import app.imageloading.ImageLoader
import com.bumptech.glide.request.target.Target as h_2

abstract class GlideImageLoader<T> internal constructor(
  context: Context?,
  fragment: Fragment?,
  model: Any?
) : ImageLoader<T> {

  /**
   * Load runs during base construction, so overrides may use only their parameters and not their
   * own fields.
   */
  protected val request: GlideRequest<T> = buildRequest(context, fragment, model)

  private fun resolveRequests(
    context: Context?,
    fragment: Fragment?
  ): GlideRequests {
    // This throws IllegalStateException when both are null, and a non-null fragment wins over the
    // context.
    check(context != null || fragment != null)
    return if (fragment != null) {
      GlideRequestManagers.with(fragment)
    } else {
      requireNotNull(context) { "Fragment or context has to be passed!" }
      getRequestManager(context)
    }
  }

  private fun getRequestManager(context: Context): GlideRequests {
    // Each branch passes the smart-cast context to GlideRequestManagers.with.
    return when (context) {
      is Activity -> GlideRequestManagers.with(context)
      is FragmentActivity -> GlideRequestManagers.with(context)
      else -> GlideRequestManagers.with(context)
    }
  }

  private fun buildRequest(
    context: Context?,
    fragment: Fragment?,
    model: Any?
  ): GlideRequest<T> = load(resolveRequests(context, fragment), model)

  @SuppressLint("CheckResult")
  override fun addListener(listener: ImageLoadCallback<T>): ImageLoader<T> {
    // Listeners pile up on the shared request, and each failure or ready event reaches every
    // adapter added.
    request.addListener(ListenerAdapter(listener))
    return this
  }

  override fun submit(): Cancellable {
    // Starts the load without a view target and wraps the returned future so the caller can cancel
    // it.
    return GlideTasks.GlideTaskCanceller(request.submit())
  }

  override fun applyOptions(options: ImageLoaderOptions): ImageLoader<T> {
    if (!options.isAnimate) {
      request.dontAnimate()
    }
    // A value of -1 means no placeholder or error resource, so the request's existing setting is
    // kept.
    if (options.placeholder != -1) {
      request.placeholder(options.placeholder)
    }
    if (options.error != -1) {
      request.error(options.error)
    }
    if (options.isSkipDiskCaching) {
      request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
    }
    // This is applied every time, so passing false overwrites an earlier true.
    request.onlyRetrieveFromCache(options.isOnlyFromCache)
    return this
  }

  override fun into(target: ImageView) {
    request.into(target)
  }

  protected abstract fun load(requests: GlideRequests, model: Any?): GlideRequest<T>

  private class ListenerAdapter<R>(
    private val listener: ImageLoadCallback<R>
  ) : RequestListener<R> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: h_2<R>,
      isFirstResource: Boolean
    ): Boolean {
      // The failure is logged only when Glide supplies an exception; otherwise the callback gets a
      // null message.
      e?.let {
        timber.log.Timber.e(e, "Cannot load item")
      }
      // The callback's boolean goes back to Glide, where true marks the failure as handled and the
      // target's own failure handling is skipped.
      return listener.onLoadFailed(e?.localizedMessage)
    }

    override fun onResourceReady(
      resource: R & Any,
      model: Any,
      target: h_2<R>?,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean {
      // Returning true here likewise stops Glide from handing the resource to the target.
      return listener.onResourceReady(resource)
    }
  }
}
