package com.sylebex.core.models.search

/** The search context under the package name that the filter components import. */
typealias SearchContext = app.search2.AttendanceCategory
