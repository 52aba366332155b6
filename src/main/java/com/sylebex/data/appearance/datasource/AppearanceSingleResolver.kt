/*
 * Resolver for appearance entities that extends AppearanceResolver and overrides resolve with its
 * own sequence of steps.
 */
package com.sylebex.data.appearance.datasource

import app.models.Exhibitor as AppearanceEntity
import io.realm.Realm

class AppearanceSingleResolver : AppearanceResolver() {
    /**
     * Repeats the base steps in the same order. It looks up the stored row by _id, resolves the
     * track, attendees, company country and each industry profile, then fills empty fields from
     * the stored row if one exists.
     */
    override fun resolve(
        entity: AppearanceEntity,
        db: Realm
    ) {
        val responseAppearance = entity
        val appearanceId = entity.id
        val dbAppearance: AppearanceEntity? = db.where(AppearanceEntity::class.java)
            .equalTo("_id", appearanceId)
            .findFirst()

        this.resolveTrackType(responseAppearance, db)
        this.resolveAttendances(responseAppearance, db)
        responseAppearance.readCompany()?.let {
            this.resolveCountry(it, db)
        }

        responseAppearance.readConferenceIndustryId()?.let {
            this.resolveConferenceIndustry(it, db)
        }

        responseAppearance.readConferenceIndustries().forEach {
            this.resolveConferenceIndustry(it, db)
        }

        dbAppearance?.let {
            this.preserveSharedFields(responseAppearance, it)
        }
    }
}
