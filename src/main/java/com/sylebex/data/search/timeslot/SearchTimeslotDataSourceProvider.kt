/*
 * Binds the timeslot factory to the shared search provider, fixing TimeslotHit as the hit type and
 * ScheduleTimeslot as the stored type.
 */
package com.sylebex.data.search.timeslot

import com.sylebex.data.search.base.SearchDataSourceProvider
import com.sylebex.data.search.timeslot.entity.TimeslotHit
import app.schedule.ScheduleTimeslot

class SearchTimeslotDataSourceProvider(searchDataSourceFactory: SearchTimeslotDataSourceFactory) :
    SearchDataSourceProvider<TimeslotHit, ScheduleTimeslot>(searchDataSourceFactory)
