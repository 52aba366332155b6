/*
 * Upgrades the schema only from version 135, adding a String venue field to AppearanceRealm and
 * LocationRealm and setting the manual-refresh flag to true. Any other old version passes through
 * unchanged.
 */
package com.sylebex.data.realm.migration

import io.realm.DynamicRealm
import io.realm.RealmMigration
import app.value.ValueHolder

class CiLabsRealmMigration(
        private val shouldPerformManualRefreshPreference: ValueHolder<Boolean>
) : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        if (oldVersion == RealmSchemaVersions.Version_22_0_0.DatabaseVersion135.version) {
            // The safe call skips a class missing from the schema instead of failing.
            schema["AppearanceRealm"]
                    ?.addField("venue", String::class.java)

            schema["LocationRealm"]
                    ?.addField("venue", String::class.java)

            shouldPerformManualRefreshPreference.value = true
        }
    }
}
