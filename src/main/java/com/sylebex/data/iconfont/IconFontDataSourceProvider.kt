/*
 * Implements the icon font provider contract by pure delegation. Fetches go to the network data
 * source, and reading or saving the cached response goes to the disk data source, with no logic
 * added in between.
 */
package com.sylebex.data.iconfont

import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource
import models.Optional
import io.reactivex.Single
import app.iconfont.IconFontProviderContract
import app.iconfont2.IconFont
import app.iconfont2.IconFontResponseCache

class IconFontDataSourceProvider(
    private val networkDataSource: IconFontNetworkDataSource,
    private val diskDataSource: IconFontDiskDataSource
) : IconFontProviderContract {

    override fun fetch(url: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<IconFont> {
        return networkDataSource.fetch(url, ifModifiedSince, ifNoneMatch)
    }

    override fun get(): Single<Optional<IconFontResponseCache>> {
        return diskDataSource.get()
    }

    /**
     * A null cache is passed to the disk source unchanged, and that source decides what null
     * means.
     */
    override fun save(iconFontResponseCache: IconFontResponseCache?) {
        diskDataSource.save(iconFontResponseCache)
    }

}
