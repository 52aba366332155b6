/*
 * Builds the Intent that opens a titled web page for a URL.
 */
package app.di.context

import android.content.Intent

interface WebIntentFactory {

    fun createIntent(title: String, url: String): Intent
}
