package gallery

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

/**
 * The intent that lets the user pick one image from the device's gallery; its result carries the image's URI as
 * the intent's data, as the profile form's photo picker reads it.
 */
fun createGalleryIntent(context: Context): Intent =
    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
