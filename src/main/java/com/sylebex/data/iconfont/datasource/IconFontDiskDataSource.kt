package com.sylebex.data.iconfont.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import models.Optional
import e60.z_2
import app.iconfont2.IconFontResponseCache

interface IconFontDiskDataSource : DiskDataSource {

    fun get(): z_2<Optional<IconFontResponseCache>>

    /**
     * Null is accepted here; the Realm implementation then only clears the stored cache.
     */
    fun save(iconFontResponseCache: IconFontResponseCache?)

}
