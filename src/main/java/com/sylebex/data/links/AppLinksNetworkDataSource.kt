/*
 * Abstraction for sending an app-links request, completing once the send has finished.
 */
package com.sylebex.data.links

import requests.AppLinksRequestBody
import io.reactivex.Completable

interface AppLinksNetworkDataSource {
     fun request(appLinksRequestBody: AppLinksRequestBody): Completable
}
