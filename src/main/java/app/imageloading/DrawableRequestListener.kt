/*
 * Image load callback whose resource type is fixed to Drawable.
 */
package app.imageloading

import android.graphics.drawable.Drawable

interface DrawableRequestListener : ImageLoadCallback<Drawable>
