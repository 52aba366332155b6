/*
 * Contract for fetching the current SurveyData; the result may be null.
 */
package com.sylebex.data.survey

import app.survey.SurveyData

interface SurveyDataSource {

    fun get(): SurveyData?

}
