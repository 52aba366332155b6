package survey2

import app.survey.SurveyData

/**
 * Permits to get a Survey for data layer. Its sole responsibility is to fetch SurveyData.
 */
interface SurveyDataProvider {
    /**
     * Returns null when there is no survey to offer.
     */
    fun get(): SurveyData?
}
