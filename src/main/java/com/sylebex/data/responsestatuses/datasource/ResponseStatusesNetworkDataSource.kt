package com.sylebex.data.responsestatuses.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import e60.z_2
import app.response.ResponseStatus

internal interface ResponseStatusesNetworkDataSource : NetworkDataSource {

    /**
     * The out projection accepts implementations whose result holds a subtype of
     * List<ResponseStatus>.
     */
    fun getAll(): z_2<out List<ResponseStatus>>

}
