/*
 * Retrofit interface that POSTs an app-links request body to a URL supplied on each call and
 * completes without a result.
 */
package com.sylebex.data.links

import requests.AppLinksRequestBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AppLinkApi {
  @POST
  fun post(@Url url: String, @Body appLinksRequestBody: AppLinksRequestBody): Completable
}
