/*
 * Declares the remote fetches for appearances: a paged list request that takes a link, a page size
 * and the last-modified and none-match values, and a single request by id that returns a Single.
 */
package com.sylebex.data.appearance.datasource

import app.conference2.Appearance
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Observable
import io.reactivex.Single
import app.lists.RefreshableListOptional
import models.Optional

interface AppearanceNetworkDataSource : NetworkDataSource {
    fun getAll(
        link: String?,
        perPage: Long,
        lastModified: String?,
        ifNoneMatch: String?
    ):
        Observable<RefreshableListOptional<Appearance>>

    fun get(
        id: String,
        lastModified: String?,
        ifNoneMatch: String?
    ): Single<Optional<Appearance>>
}
