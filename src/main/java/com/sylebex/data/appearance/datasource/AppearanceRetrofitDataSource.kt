/*
 * Fetches appearances through AppearanceApi on the io scheduler and converts each result to the
 * app's Appearance model. The list call keeps the paging link and cache values alongside the
 * converted items, and the single call converts the wrapped item.
 */
package com.sylebex.data.appearance.datasource

import app.conference2.Appearance
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.appearance.network.AppearanceApi
import com.sylebex.data.extension.optionalRefreshable
import com.sylebex.data.extension.refreshableListOptional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.lists.RefreshableListOptional
import models.Optional

internal class AppearanceRetrofitDataSource(private val appearanceApi: AppearanceApi) :
    AppearanceNetworkDataSource {
    override fun getAll(
        link: String?,
        perPage: Long,
        lastModified: String?,
        ifNoneMatch: String?
    ): Observable<RefreshableListOptional<Appearance>> =
        appearanceApi
            .getAll(link, perPage, lastModified, ifNoneMatch)
            .subscribeOn(Schedulers.io())
            .refreshableListOptional()
            .map {
                // Only the items are mapped: ifModifiedSince, ifNoneMatch and link pass through
                // unchanged, and a null list stays null.
                RefreshableListOptional(
                    it.ifModifiedSince,
                    it.ifNoneMatch,
                    it.link,
                    it.refreshableList?.map {
                        it.mapToUiModel()
                    }
                )
            }

    override fun get(
        id: String,
        lastModified: String?,
        ifNoneMatch: String?
    ): Single<Optional<Appearance>> {
        // mapOptionalTo maps the inner value, which may be null, through a safe call.
        return appearanceApi
            .get(id, lastModified, ifNoneMatch)
            .subscribeOn(Schedulers.io())
            .optionalRefreshable()
            .map { it.mapOptionalTo { it?.mapToUiModel() } }
    }
}
