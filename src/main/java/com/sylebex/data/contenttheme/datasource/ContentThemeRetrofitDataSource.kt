/*
 * Fetches themes from the API, subscribing on the io scheduler, and maps each item in the
 * response's data list to a ContentTheme.
 */
package com.sylebex.data.contenttheme.datasource

import app.content.ContentTheme
import com.sylebex.data.contenttheme.mapper.mapToUiModel
import com.sylebex.data.contenttheme.network.ContentThemeApi
import io.reactivex.Single
import app.schedulers.Schedulers

class ContentThemeRetrofitDataSource(val api: ContentThemeApi) : ContentThemeNetworkDataSource {

    override fun getAll(): Single<List<ContentTheme>> = api.getAll()
        .subscribeOn(Schedulers.io())
        .map {
            it.data.map {
                it.mapToUiModel()
            }
        }
}
