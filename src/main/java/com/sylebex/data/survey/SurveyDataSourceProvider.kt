/*
 * Exposes a SurveyDataSource as the SurveyDataProvider type by forwarding get unchanged, nulls
 * included.
 */
package com.sylebex.data.survey

import app.survey.SurveyData
import survey2.SurveyDataProvider

class SurveyDataSourceProvider(private val surveyDataSource: SurveyDataSource): SurveyDataProvider {
    override fun get(): SurveyData? = surveyDataSource.get()
}
