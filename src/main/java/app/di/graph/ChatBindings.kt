package app.di.graph

import com.sylebex.ui.image.cache.glide.GlideImageLoader
import javax.inject.Provider

/**
 * The chat area's bindings: the image loader that shows and saves the pictures of the chat
 * screens (one Glide loader, as the image loader, the chat image downloader and the saver).
 */
class ChatBindings {
    val glideImageLoaderProvider: Provider<GlideImageLoader> = GlideImageLoader().let { loader -> Provider { loader } }
}
