/*
 * Contract for a local theme store, read as an Observable stream and written with a plain call.
 */
package com.sylebex.data.contenttheme.datasource

import app.content.ContentTheme
import io.reactivex.Observable

interface ContentThemeDiskDataSource {
    fun getAll(): Observable<List<ContentTheme>>
    fun save(items: List<ContentTheme>)
}
