package app.survey

import app.di.session.ProfileRepository
import app.model.user.User
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import survey.SurveyPreferencesJson
import survey2.ShouldShowSurveyUseCase
import survey2.SurveyDataProvider

/**
 * Home's survey banner: HomePresenter reads the stored survey preferences (JSON), and the use case
 * decides from them whether the current survey, tagged with the user's id, is shown.
 */
class SurveyBannerRuleTest {

    private val user = User("42", "p1", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)

    private val profiles = Proxy.newProxyInstance(
        ProfileRepository::class.java.classLoader, arrayOf(ProfileRepository::class.java)
    ) { _, method, _ -> if (method.name == "getFirst") user else throw UnsupportedOperationException(method.name) } as ProfileRepository

    private fun decide(survey: SurveyData?, stored: String): ShouldShowSurveyUseCase.Response {
        val provider = object : SurveyDataProvider {
            override fun get() = survey
        }
        val preferences = SurveyPreferencesJson().fromJson2(stored)
        return ShouldShowSurveyUseCase(provider, profiles).execute(ShouldShowSurveyUseCase.Param(preferences)).blockingGet()
    }

    @Test
    fun newSurveyIsShownTaggedWithTheUser() {
        val response = decide(SurveyData("Title", "Sub", "https://survey.example/s"), "")
        assertTrue(response.shouldShow)
        assertEquals("https://survey.example/s#att_id=42", response.surveyData!!.url)
    }

    @Test
    fun sameSurveyIsHiddenOnceOpenedOrClosedThreeTimes() {
        val survey = SurveyData("Title", "Sub", "https://survey.example/s")
        val url = "https://survey.example/s#att_id=42"
        assertFalse(decide(survey, """{"openedSurvey":true,"timesClosed":0,"url":"$url"}""").shouldShow)
        assertFalse(decide(survey, """{"openedSurvey":false,"timesClosed":3,"url":"$url"}""").shouldShow)
        assertTrue(decide(survey, """{"openedSurvey":false,"timesClosed":2,"url":"$url"}""").shouldShow)
        // Another survey than the one stored is shown again.
        assertTrue(decide(survey, """{"openedSurvey":true,"timesClosed":3,"url":"https://survey.example/old#att_id=42"}""").shouldShow)
    }
}
