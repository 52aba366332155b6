/*
 * Contract for fetching all themes from the network as a single-emission Single.
 */
package com.sylebex.data.contenttheme.datasource

import app.content.ContentTheme
import io.reactivex.Single

interface ContentThemeNetworkDataSource {
    fun getAll(): Single<List<ContentTheme>>
}
