/*
 * Remote contract that fetches the whole industry list once as a Single.
 */
package com.sylebex.data.industry.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import app.conference.models.ConferenceIndustry
import io.reactivex.Single

interface IndustryNetworkDataSource : NetworkDataSource {

    fun getAll(): Single<out List<ConferenceIndustry>>
}
