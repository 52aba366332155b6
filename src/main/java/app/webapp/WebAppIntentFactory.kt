/*
 * Abstracts how the Intent that opens the web app gets built.
 */
package app.webapp

import android.content.Intent

interface WebAppIntentFactory {
    fun createIntent(): Intent
}
