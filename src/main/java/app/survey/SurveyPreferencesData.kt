/*
 * Mutable holder of a survey's opened flag, close count and url.
 */
package app.survey

data class SurveyPreferencesData (
    var openedSurvey: Boolean,
    var timesClosed: Int,
    var url: String
)
