/*
 * Realm timeslot source for search with no behaviour of its own; its constructor passes every
 * argument to ScheduleTimeslotRealmDataSource.
 */
package com.sylebex.data.search.timeslot

import com.sylebex.data.DateUtils
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotRealmDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotResolver
import io.realm.RealmConfiguration

class AlgoliaScheduleTimeslotRealmDataSource(
    realmConfiguration: RealmConfiguration,
    dateUtils: DateUtils,
    resolver: ScheduleTimeslotResolver
) :
    ScheduleTimeslotRealmDataSource(realmConfiguration, dateUtils, resolver)
