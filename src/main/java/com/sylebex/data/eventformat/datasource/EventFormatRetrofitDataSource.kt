/*
 * Network source for event formats. It calls EventFormatApi.getAll, subscribes on Schedulers.io(),
 * and maps each ColorLabel in the response's data list to an EventFormat, while API errors pass
 * through the Single unchanged.
 */
package com.sylebex.data.eventformat.datasource

import com.sylebex.data.eventformat.mapper.mapToUiModel
import com.sylebex.data.eventformat.network.EventFormatApi
import app.event.EventFormat
import io.reactivex.Single
import app.schedulers.Schedulers
import app.label.ColorLabel

class EventFormatRetrofitDataSource (private val api: EventFormatApi) : EventFormatNetworkDataSource {

    override fun getAll(): Single<List<EventFormat>> {
        return api.getAll()
                .subscribeOn(Schedulers.io())
                .map { it.data.map(ColorLabel::mapToUiModel) }
    }
}
