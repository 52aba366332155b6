/*
 * Runs timeslot searches by binding the generic query use case to TimeslotHit and
 * ScheduleTimeslot; the class body is empty, so all behaviour is inherited.
 */
package app.search.timeslot

import app.schedule.ScheduleTimeslot
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter
import com.sylebex.data.search.timeslot.SearchTimeslotDataSourceProvider
import com.sylebex.data.search.timeslot.entity.TimeslotHit
import com.sylebex.features.search.GetAllObjectsForQueryUseCase
import mapper.TimeslotHitMapper

/**
 * Its three dependencies go to the superclass constructor unchanged and in the same order.
 */
class TimeslotSearchUseCase(
    searchDataSourceProvider: SearchTimeslotDataSourceProvider,
    hitMapper: TimeslotHitMapper,
    filterInterpreter: FilterInterpreter
) : GetAllObjectsForQueryUseCase<TimeslotHit, ScheduleTimeslot>(
    searchDataSourceProvider,
    hitMapper,
    filterInterpreter
)
