/*
 * Contract for storing response statuses locally, extending DiskDataSource with one save of a
 * whole list.
 */
package com.sylebex.data.responsestatuses.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.response.ResponseStatus

internal interface ResponseStatusesDiskDataSource : DiskDataSource {

    fun save(responseStatuses: List<ResponseStatus>)

}
