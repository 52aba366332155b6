/*
 * Supplies the schedule meeting filter strings by passing the raw remote-config value through the
 * converter, and yields an empty list when the converter returns null.
 */
package com.sylebex.data.schedule.timeslot.datasource

import com.sylebex.data.schedule.timeslot.datasource.converter.ScheduleMeetingFilterConverter
import config.RemoteConfig
import app.conference.data.StringListSource

class ScheduleMeetingFilterFirebaseRemoteDataSource(
    private val remoteConfigController: RemoteConfig,
    private val scheduleMeetingFilterConverter: ScheduleMeetingFilterConverter
) : StringListSource {
    override fun getAll(): List<String> =
        scheduleMeetingFilterConverter.convert(remoteConfigController.scheduleMeetingFilter) ?: emptyList()
}
