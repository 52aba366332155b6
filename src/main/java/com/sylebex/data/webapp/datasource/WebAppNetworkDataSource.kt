/*
 * Declares the web app login as a NetworkDataSource operation that returns a Completable.
 */
package com.sylebex.data.webapp.datasource

import io.reactivex.Completable
import com.sylebex.data.base.datasource.NetworkDataSource

interface WebAppNetworkDataSource : NetworkDataSource {

    fun login(uuid: String): Completable
}
