/*
 * Downloads an icon font over HTTP by wrapping an asynchronous Retrofit call in a Single. The
 * caller's validators are sent with the request, and the ETag and last-modified values read from
 * the response headers come back alongside the body.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.data.base.network.HeaderUtils
import com.sylebex.data.iconfont.network.IconFontApi
import io.reactivex.Single
import retrofit2.Callback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import app.iconfont2.IconFont

class IconFontRetrofitDataSource(private val iconFontApi: IconFontApi) : IconFontNetworkDataSource {

    override fun fetch(url: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<IconFont> {
        return Single.create { emitter ->
            iconFontApi.downloadIconFont(url, ifModifiedSince, ifNoneMatch).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val receivedETag = HeaderUtils.getETagFromHeader(response.headers())
                    val receivedLastModifiedSince = HeaderUtils.getLastModifiedSinceFromHeader(response.headers())
                    // Only a 200 keeps the body. A 304 or a 404, for example, still succeeds, with
                    // null bytes but with the received header values.
                    val downloadedFont = if (response.code() == HTTP_CODE_200_OK) response.body()?.bytes() else null
                    emitter.onSuccess(IconFont(downloadedFont, receivedETag, receivedLastModifiedSince))
                }

                // Only call failures reach onError; every HTTP status code, including error codes,
                // is handled in onResponse.
                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    emitter.onError(throwable)
                }
            })
        }
    }

    companion object {

        private const val HTTP_CODE_200_OK = 200

    }

}
