/*
 * Performs the web app login over Retrofit: it encodes the token and posts it, and the request is
 * subscribed to on the RxJava IO scheduler.
 */
package com.sylebex.data.webapp.datasource

import android.util.Base64
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.sylebex.data.webapp.network.WebAppApi

class WebAppRetrofitDataSource constructor(
        private val webAppApi: WebAppApi
) : WebAppNetworkDataSource {

    override fun login(token: String): Completable {
        // Base64 of the token's UTF-8 bytes with NO_WRAP, so no line breaks are added, e.g. "ab"
        // becomes "YWI=".
        val uuidBase64 = Base64.encodeToString(
            token.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )

        return webAppApi
                .login(
                        WebAppApi.WebAppLogin(uuidBase64)
                )
                .subscribeOn(Schedulers.io())
    }
}
