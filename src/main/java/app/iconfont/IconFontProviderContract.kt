/*
 * Declares reading the cached icon font response, fetching the font with conditional request
 * values, and saving a response cache.
 */
package app.iconfont

import app.iconfont2.IconFont
import app.iconfont2.IconFontResponseCache
import io.reactivex.Single
import models.Optional

interface IconFontProviderContract {
    fun get(): Single<Optional<IconFontResponseCache>>
    fun fetch(url: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<IconFont>
    fun save(responseCache: IconFontResponseCache?)
}
