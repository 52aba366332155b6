/*
 * Merges an appearance entity parsed from a response with what Realm already holds. resolve swaps
 * nested references for stored objects matched by id or name, and copies industry values into the
 * profiles. Only when a stored row with the same _id exists, it then fills the fields the response
 * left empty from that row.
 */
package com.sylebex.data.appearance.datasource

import app.models2.Attendee
import com.sylebex.core.models.base.RealmObjectResolver2
import app.country2.Country
import app.models.Exhibitor as AppearanceEntity
import app.models.Company
import io.realm.Realm
import profile.ColorTag
import entities.UserProfile

open class AppearanceResolver : RealmObjectResolver2<AppearanceEntity>() {
    protected fun resolveNonJsonFields(
        responseAppearance: AppearanceEntity,
        dbAppearance: AppearanceEntity
    ) {
        // Runs last in preserveSharedFields, so whenever a stored row exists these two fields take
        // the stored values: slug from its readDescription() and serverId from its readSummary().
        responseAppearance.slug = dbAppearance.readDescription()
        responseAppearance.serverId = dbAppearance.readSummary()
    }

    protected fun resolveAttendances(
        appearance: AppearanceEntity,
        db: Realm
    ) {
        // Each attendee is replaced in place by the stored Attendee with the same _id. An entry
        // with no stored match keeps its response object, and an empty list returns at once.
        val realmAttendanceList = appearance.readAttendances()
        if (realmAttendanceList.isEmpty()) {
            return
        }

        // index tracks the for-each position and advances on every entry, matched or not, so each
        // write lands on the matching slot.
        var index = 0
        for (attendance in realmAttendanceList) {
            val attendanceId = attendance.id

            db.where(Attendee::class.java)
                .equalTo("_id", attendanceId)
                .findFirst()
                ?.let {
                    realmAttendanceList[index] = it
                }
            index++
        }
    }

    protected fun resolveCountry(company: Company, db: Realm) {
        val companyCountry = company.readCountryId() ?: return

        val countryId = companyCountry.id
        val countryName = companyCountry.name

        var storedCountry: Country? = null
        // The id wins when both are present, and the name is tried only when the id is null or
        // blank. For example, a blank id with a present name queries by name. If nothing matches,
        // the response country is left untouched.
        if (!countryId.isNullOrBlank()) {
            storedCountry = db.where(Country::class.java)
                .equalTo("_id", countryId)
                .findFirst()
        } else if (!countryName.isNullOrBlank()) {
            storedCountry = db.where(Country::class.java)
                .equalTo("name", countryName)
                .findFirst()
        }

        if (storedCountry != null) {
            company.writeCountryId(storedCountry)
        }
    }

    protected fun resolveConferenceIndustry(
        conferenceIndustry: UserProfile,
        db: Realm
    ) {
        val conferenceIndustryId = conferenceIndustry.idValue
        db.where(UserProfile::class.java)
            .equalTo("_id", conferenceIndustryId)
            .findFirst()?.let {
                // Unlike the other helpers, this mutates the passed profile's industry field
                // instead of swapping the object.
                conferenceIndustry.industry = it.industry
            }
    }

    protected fun resolveTrackType(
        appearance: AppearanceEntity,
        db: Realm
    ) {
        val trackType = appearance.readTrack()
        if (trackType == null) return

        val trackTypeId = trackType.id

        // A track with no stored ColorTag of the same _id is kept as sent.
        db.where(ColorTag::class.java)
            .equalTo("_id", trackTypeId)
            .findFirst()
            ?.let { appearance.writeTrack(it) }
    }

    override fun resolve(
        entity: AppearanceEntity,
        db: Realm
    ) {
        val responseAppearance = entity
        val appearanceId = entity.id
        // Fetched before any resolving so that the stored row can fill gaps at the end.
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

        // Runs after the resolvers. For example, a response with a null track gets the stored
        // row's track, while a non-null track was already swapped for the stored ColorTag.
        dbAppearance?.let {
            this.preserveSharedFields(responseAppearance, it)
        }
    }

    /**
     * Each field is copied from the stored row only when the response value is blank, null or
     * empty. For example, empty attendances with two stored entries become those two entries.
     */
    protected fun preserveSharedFields(
        appearance: AppearanceEntity,
        dbAppearance: AppearanceEntity,
    ) {
        // The "Preserving ..." messages are built but not output anywhere.
        if (appearance.readStandNumberInfo().isNullOrBlank()) {
            "Preserving standNumberInfo for appearance: ${appearance.id}"
            appearance.writeStandNumberInfo(dbAppearance.readStandNumberInfo())
        }

        if (appearance.readAttendances().isEmpty()) {
            "Preserving attendances for appearance: ${appearance.id}"
            appearance.readAttendances().addAll(dbAppearance.readAttendances())
        }

        if (appearance.readTrack() == null) {
            "Preserving track type for appearance: ${appearance.id}"
            appearance.writeTrack(dbAppearance.readTrack())
        }

        if (appearance.readPitchVideo() == null) {
            "Preserving pitch video for appearance: ${appearance.id}"
            appearance.writePitchVideo(dbAppearance.readPitchVideo())
        }

        if (appearance.readVideoFileUrl() == null) {
            "Preserving video file for appearance: ${appearance.id}"
            appearance.writeVideoFileUrl(dbAppearance.readVideoFileUrl())
        }

        if (appearance.readConferenceIndustryId() == null) {
            appearance.writeConferenceIndustryId(dbAppearance.readConferenceIndustryId())
        }

        if (appearance.readConferenceIndustries().isEmpty()) {
            "Preserving industries for appearance: ${appearance.id}"
            appearance.readConferenceIndustries().addAll(dbAppearance.readConferenceIndustries())
        }

        resolveNonJsonFields(appearance, dbAppearance)
    }
}
