/*
 * Robolectric tests that build the full-screen image activity from an intent, with or without the
 * image URL extra, and check its views. Each test registers the Firebase init provider first, then
 * opens the activity through open(). One test clicks the download button and reads the permission
 * request the activity made; the other checks the empty state.
 */
package chat

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat's full-screen image (job: view an image and save it), started through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class ImageMediaDisplayTest {

    /**
     * Runs before each test, so the Firebase provider exists under the app's authority before any
     * activity is created.
     */
    @Before
    fun firebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
    }

    /**
     * When url is null the extra is left out entirely rather than put as a null string; setup()
     * drives the activity through create, start and resume.
     */
    private fun open(url: String?) = Robolectric.buildActivity(ImageMediaDisplayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ImageMediaDisplayActivity::class.java)
            .apply { if (url != null) putExtra(ImageMediaDisplayActivity.EXTRA_IMAGE_URL, url) }).setup().get()

    @Test
    fun anImageIsShownAndSavingItAsksForStorage() {
        val activity = open("https://cdn.example/chat/photo.png")

        assertEquals(View.GONE, activity.findViewById<AppCompatImageView>(R.id.emptyImageView).visibility)
        val download = activity.findViewById<ImageButton>(R.id.mediaDownloadButton)
        assertTrue(download.isEnabled)
        download.performClick()

        // The click does not save anything itself: it asks for write storage, and the test checks
        // the request code and the single permission the activity passed.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(128, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
    }

    @Test
    fun withoutAnImageTheEmptyViewShowsAndNothingCanBeSaved() {
        val activity = open(null)

        assertEquals(View.VISIBLE, activity.findViewById<AppCompatImageView>(R.id.emptyImageView).visibility)
        assertFalse(activity.findViewById<ImageButton>(R.id.mediaDownloadButton).isEnabled)
    }
}
