package ui.image

/**
 * Glide's entry point, whose with() hands out the request manager for a context, activity or fragment.
 */
typealias GlideRequestManagers = com.bumptech.glide.Glide
