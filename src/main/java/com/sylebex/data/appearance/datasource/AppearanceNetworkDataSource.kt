package com.sylebex.data.appearance.datasource

import app.conference2.Appearance
import com.sylebex.data.base.datasource.NetworkDataSource
import e60.s
import e60.z_2
import app.lists.RefreshableListOptional
import models.Optional

interface AppearanceNetworkDataSource : NetworkDataSource {
    /**
     * The list inside the result may be null; callers must handle that, as the Retrofit mapping
     * keeps it null.
     */
    fun getAll(
        link: String,
        perPage: Long,
        lastModified: String?,
        ifNoneMatch: String?
    ):
        s<RefreshableListOptional<Appearance>>

    fun get(
        id: String,
        lastModified: String?,
        ifNoneMatch: String?
    ): z_2<Optional<Appearance>>
}
