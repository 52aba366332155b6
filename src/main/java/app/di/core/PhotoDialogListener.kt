/*
 * Callbacks a photo dialog's host receives for a camera or gallery choice.
 */
package app.di.core

interface PhotoDialogListener {
    fun onTakePhoto()
    fun onGallerySelected()
}
