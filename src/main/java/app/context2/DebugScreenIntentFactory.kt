package app.context2

import android.content.Intent

/**
 * Builds the intent that opens the debug screen, so callers need no activity class.
 */
interface DebugScreenIntentFactory {

    /**
     * Creates an [Intent] for opening the debug screen
     */
    fun createIntent(): Intent
}
