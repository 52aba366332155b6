/*
 * Binds the generic query use case to attendance search by typing GetAllObjectsForQueryUseCase
 * over AttendanceHit and Attendance. It passes the data source provider, hit mapper and filter
 * interpreter on unchanged and adds no behaviour of its own.
 */
package app.search.attendance

import app.di.network.DiscoveryItemMapper
import attendance.model.Attendance
import attendance2.AttendanceHit
import com.sylebex.data.search.attendance.SearchAttendanceDataSourceProvider
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter
import com.sylebex.features.search.GetAllObjectsForQueryUseCase

class AttendanceSearchUseCase(
    searchDataSourceProvider: SearchAttendanceDataSourceProvider,
    hitMapper: DiscoveryItemMapper,
    filterInterpreter: FilterInterpreter
) : GetAllObjectsForQueryUseCase<AttendanceHit, Attendance>(searchDataSourceProvider, hitMapper, filterInterpreter)
