/*
 * Retrofit endpoint that loads discovery contacts from a caller-supplied relative path.
 */
package com.sylebex.data.discovery.network

import com.sylebex.data.base.network.ApiResponse
import contacts.Contact
import io.reactivex.Single
import io.realm.RealmList
import retrofit2.http.GET
import retrofit2.http.Path

interface DiscoveryApi {

    /**
     * With encoded = true, Retrofit inserts slashes in a path such as me/attendances/x literally,
     * without percent-encoding them.
     */
    @GET("/{endpoint}")
    fun getAllByUrl(
        @Path(value = "endpoint", encoded = true) endpoint: String
    ): Single<ApiResponse<RealmList<Contact>>>
}
