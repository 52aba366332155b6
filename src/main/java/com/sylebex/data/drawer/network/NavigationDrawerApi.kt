/*
 * Retrofit endpoint that loads the drawer menus. The two headers make the request conditional, and
 * Retrofit leaves out any header whose value is null.
 */
package com.sylebex.data.drawer.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import app.menu.model.Menu2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface NavigationDrawerApi {
    @GET("me/config/menus")
    fun getDrawer(@Header("If-Modified-Since") lastModified : String?, @Header("If-None-Match") etag: String?): Single<Response<ApiResponse<List<Menu2>>>>
}
