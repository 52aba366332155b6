/*
 * Builds intents to show a coordinate in a map app and to pick an image through a system chooser.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.resources.ids.Str

fun createMapIntent(latitude: Double, longitude: Double, locationName: String): Intent {
    val gmmIntentUri =
        Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(locationName)})")
    return Intent(Intent.ACTION_VIEW, gmmIntentUri)
}

fun createImagePickerIntent(context: Context): Intent {
    val intent = Intent().apply {
        type = "image/*"
        action = Intent.ACTION_GET_CONTENT
    }
    return Intent.createChooser(intent, context.getString(Str.o))
}
