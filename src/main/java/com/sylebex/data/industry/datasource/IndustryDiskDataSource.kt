/*
 * Local storage contract for industries: observable reads of the stored list and of an id looked
 * up by industry name, plus a save that replaces stored data.
 */
package com.sylebex.data.industry.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.conference.models.ConferenceIndustry
import app.conference.models.Industry
import io.reactivex.Observable

interface IndustryDiskDataSource : DiskDataSource {

    fun getAll(): Observable<List<Industry>>

    fun getIdByName(industryName: String): Observable<String>

    fun save(industries: List<ConferenceIndustry>)
}
