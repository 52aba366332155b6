/*
 * Contract for mapping a link string to an Android Uri.
 */
package app.deeplink3

import android.net.Uri

interface UriResolver {

    fun resolve(url: String) : Uri

}
