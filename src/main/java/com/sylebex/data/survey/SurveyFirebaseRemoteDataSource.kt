/*
 * Parses the remote config survey string with the Gson-based converter; nulls and parse errors
 * reach the caller unchanged.
 */
package com.sylebex.data.survey

import config.RemoteConfig
import app.survey.SurveyData

class SurveyFirebaseRemoteDataSource(
    private val remoteConfigController: RemoteConfig,
    private val converter: SurveyDataConverter
) : SurveyDataSource {
    override fun get(): SurveyData? {
        val surveyData = remoteConfigController.surveyData
        return converter.convert(surveyData)
    }
}
