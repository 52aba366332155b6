/*
 * Attendance search provider that inherits all of its network and disk behaviour from the base
 * class unchanged.
 */
package com.sylebex.data.search.attendance

import attendance.model.Attendance
import attendance2.AttendanceHit
import com.sylebex.data.search.base.SearchDataSourceProvider

class SearchAttendanceDataSourceProvider(
	searchAttendanceDataSourceFactory: SearchAttendanceDataSourceFactory
) : SearchDataSourceProvider<AttendanceHit, Attendance>(searchAttendanceDataSourceFactory)
