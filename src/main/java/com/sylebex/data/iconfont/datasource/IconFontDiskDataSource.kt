/*
 * Declares local storage for the cached icon font response: reading it as a possibly empty
 * optional, and saving a nullable response.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import models.Optional
import io.reactivex.Single
import app.iconfont2.IconFontResponseCache

interface IconFontDiskDataSource : DiskDataSource {

    fun get(): Single<Optional<IconFontResponseCache>>

    fun save(iconFontResponseCache: IconFontResponseCache?)

}
