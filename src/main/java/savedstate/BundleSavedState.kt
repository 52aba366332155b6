package savedstate

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState

/**
 * A view's saved state that carries, beside its superclass's state, bundles under keys of the view's choosing
 * (the extended FAB keeps its badge flag in one).
 */
class BundleSavedState : AbsSavedState {
    val bundles: MutableMap<String, Bundle> = mutableMapOf()

    constructor(superState: Parcelable) : super(superState)

    private constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        val bundle = source.readBundle(loader) ?: Bundle()
        bundle.keySet().forEach { key -> bundle.getBundle(key)?.let { bundles[key] = it } }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeBundle(Bundle().apply { bundles.forEach { (key, value) -> putBundle(key, value) } })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<BundleSavedState> = object : Parcelable.ClassLoaderCreator<BundleSavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = BundleSavedState(source, loader)
            override fun createFromParcel(source: Parcel) = BundleSavedState(source, null)
            override fun newArray(size: Int) = arrayOfNulls<BundleSavedState>(size)
        }
    }
}
