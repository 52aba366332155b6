/*
 * Decides whether read receipts are sent by default. A user whose public role id is in the remote
 * config's disabled list gets false, and anyone else gets true.
 */
package com.sylebex.data.settings.datasource

import config.RemoteConfig
import app.di.session.ProfileRepository

class SettingsFirebaseRemoteDataSource(
    private val remoteConfigController: RemoteConfig,
    private val converter: ReadStatusForPublicRoleConverter,
    private val userProviderContract: ProfileRepository,
) : SettingsRemoteDataSource {

    override fun fetchDefaultSendReceiptsValue(): Boolean? {
        val publicRoleId = userProviderContract.getFirst().publicRole?.id

        // With no public role there is no rule to check, so null means that no default could be
        // derived.
        if (publicRoleId == null) {
            return null
        }

        val disabledPublicRolesForReadStatus = converter.convert(remoteConfigController.readStatusDisabledForPublicRoles)
        // Example: with disabled list ["a","b"], role id "b" gives false and role id "c" gives
        // true.
        val sendReadReceipts = !disabledPublicRolesForReadStatus.contains(publicRoleId)

        // Message is built but not logged anywhere.
        "Sends read receipts value: $sendReadReceipts for publicRoleId: $publicRoleId"

        return sendReadReceipts
    }
}
