/*
 * Produces the debug screen intent by delegating to that activity's own builder with the held
 * context.
 */
package app.context2

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.debug.DebugScreenActivity

internal class DebugScreenIntentFactoryImpl(
    private val context: Context
) : DebugScreenIntentFactory {

    override fun createIntent(): Intent =
        DebugScreenActivity.createIntent(context)
}
