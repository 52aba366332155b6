/*
 * Ties the generic search provider to appearance hits from the network and Appearance records from
 * disk, both built by the given factory.
 */
package com.sylebex.data.search.appearance

import app.conference2.Appearance
import com.sylebex.data.search.appearance.entity.AppearanceHit
import com.sylebex.data.search.base.SearchDataSourceProvider

class SearchAppearanceDataSourceProvider(
    searchAttendanceDataSourceFactory: SearchAppearanceDataSourceFactory
) : SearchDataSourceProvider<AppearanceHit, Appearance>(searchAttendanceDataSourceFactory)
