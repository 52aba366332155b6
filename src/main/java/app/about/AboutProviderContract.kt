/*
 * Declares a source that emits the whole list of AboutItem entries as one Single.
 */
package app.about

import app.about2.AboutItem
import io.reactivex.Single

interface AboutProviderContract {
    fun get(): Single<List<AboutItem>>
}
