/*
 * Checks, under Robolectric with a plain Application, that the generated view binding and the R
 * ids and strings resolve against the app's resources. A binding inflated through a themed context
 * must find its views with their own ids and parents, and error values must map to the string
 * resources the resources object holds.
 */
package app

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.errors.toErrorMessage
import app.ui.binding2.MagicLinkBinding
import com.cilabs.conf.ces.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import social2.SocialFailure

/** The build joins the compiled code to the resources that aapt made from src/main/res. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesJoinTest {
    /**
     * Wraps the application in AppTheme so that the layout inflates with the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun bindingInflatesItsLayoutAndFindsEveryView() {
        val binding = MagicLinkBinding.inflate(LayoutInflater.from(context))

        assertEquals(R.id.manualLoginAction, binding.manualLoginAction.id)
        assertEquals(binding.root, binding.toolbar.parent)
    }

    @Test
    fun errorsMapToTheirMessages() {
        val res = context.resources

        assertEquals(res.getString(R.string.social_connection_connect_facebook_error), SocialFailure.NotConnected.toErrorMessage(res))
        // An unknown social failure maps to null rather than to a fallback string, while a plain
        // IllegalStateException gets the general error string.
        assertNull(SocialFailure.Unknown.toErrorMessage(res))
        assertEquals(res.getString(R.string.common_general_error), IllegalStateException().toErrorMessage(res))
    }
}
