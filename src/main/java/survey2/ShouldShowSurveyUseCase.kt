/*
 * Decides whether to show a survey: it tags the survey url with the user's id, checks eligibility
 * against saved preferences and emits both the answer and the data.
 */
package survey2

import app.usecase.UseCase
import app.survey.SurveyData
import app.survey.SurveyPreferencesData
import app.di.session.ProfileRepository
import io.reactivex.Single

class ShouldShowSurveyUseCase(
    private val surveyProviderContract: SurveyDataProvider,
    private val userProviderContract: ProfileRepository
) : UseCase<ShouldShowSurveyUseCase.Param, ShouldShowSurveyUseCase.Response> {

    override fun execute(param: Param): Single<Response> {
        val userId = userProviderContract.getFirst().id
        // For url X and user 42 the url becomes X#att_id=42; a null url stays null.
        val surveyData: SurveyData? = surveyProviderContract.get()?.let { data ->
            data.copy(url = data.url?.let { "${it}#att_id=${userId}" })
        }

        // When the provider has no survey, shouldShow is true and surveyData is null.
        val shouldShow = surveyData?.isEligible(
            param.surveyPreferencesData?.url,
            param.surveyPreferencesData?.openedSurvey,
            param.surveyPreferencesData?.timesClosed
        ) ?: true

        return Single.just(Response(shouldShow, surveyData))
    }

    companion object

    data class Param(val surveyPreferencesData: SurveyPreferencesData?)
    data class Response(val shouldShow: Boolean, val surveyData: SurveyData?)
}
