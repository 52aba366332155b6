/*
 * Inflates three fragment layouts with the app's theme and binds each through its binding class,
 * then checks that each binding's field holds the view with the expected id.
 */
package app.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.ui.binding2.AboutBinding
import app.ui.binding2.BlocksBinding
import app.ui.binding2.MyQrCodeBinding
import com.cilabs.conf.ces.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The screens' layouts hold every view that their bindings look up, under the root type that bind casts to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsBindTest {
    /**
     * Wrapped in AppTheme so that theme attributes the layouts reference can resolve during
     * inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun screenLayoutsBindThroughTheirBindings() {
        // Inflated with a null parent, so each root comes back detached and bind receives the
        // layout's own root view.
        val about = AboutBinding.bind(inflater.inflate(R.layout.fragment_about, null))
        val blocks = BlocksBinding.bind(inflater.inflate(R.layout.fragment_blocks, null))
        val qrCode = MyQrCodeBinding.bind(inflater.inflate(R.layout.fragment_my_qr_code, null))

        assertEquals(R.id.aboutList, about.aboutList.id)
        assertEquals(R.id.blocks, blocks.blocks.id)
        assertEquals(R.id.myQrCodeImage, qrCode.qrCodeImage.id)
    }
}
