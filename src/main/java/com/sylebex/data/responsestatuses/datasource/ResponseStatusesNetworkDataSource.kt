/*
 * Contract for fetching every response status from the network as an RxJava Single that emits one
 * list.
 */
package com.sylebex.data.responsestatuses.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single
import app.response.ResponseStatus

internal interface ResponseStatusesNetworkDataSource : NetworkDataSource {

    fun getAll(): Single<out List<ResponseStatus>>

}
