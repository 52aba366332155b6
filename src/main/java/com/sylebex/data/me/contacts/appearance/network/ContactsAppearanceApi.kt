/*
 * Declares the Retrofit endpoints that list scanned appearances and accept or reject one of them
 * by id.
 */
package com.sylebex.data.me.contacts.appearance.network

import com.sylebex.data.base.network.ApiResponse
import app.invitation.InvitationRecord
import app.invitation2.ScanRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ContactsAppearanceApi {
  /**
   * The accept and reject calls put the id in the path and also send a ScanRequest body. Each
   * completes without a payload.
   */
  @PUT("me/scans_appearances/{scans_appearance_id}/accept")
  fun accept(
    @Path("scans_appearance_id") recordId: String,
    @Body scanRequest: ScanRequest
  ): Completable

  /**
   * Returns the whole list wrapped in ApiResponse.
   */
  @GET("me/scans_appearances")
  fun getAll(): Single<ApiResponse<List<InvitationRecord>>>

  @PUT("me/scans_appearances/{scans_appearance_id}/reject")
  fun reject(
    @Path("scans_appearance_id") recordId: String,
    @Body scanRequest: ScanRequest
  ): Completable
}
