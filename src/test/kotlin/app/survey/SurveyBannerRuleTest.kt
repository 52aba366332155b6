/*
 * Checks the rule that decides whether home's survey banner shows. Each decide call feeds fixed
 * survey JSON through SurveyFirebaseRemoteDataSource and SurveyDataSourceProvider, parses the
 * stored preferences text, and runs ShouldShowSurveyUseCase against a profile repository whose
 * getFirst gives one user, blocking until it answers. The tests then compare that answer across
 * stored preferences that mark the same survey as opened, as closed some number of times, or that
 * name a different survey.
 */
package app.survey

import app.di.session.ProfileRepository
import app.model.user.User
import com.google.gson.Gson
import com.sylebex.data.survey.SurveyDataConverter
import com.sylebex.data.survey.SurveyDataSourceProvider
import com.sylebex.data.survey.SurveyFirebaseRemoteDataSource
import config.RemoteConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import survey.SurveyPreferencesJson
import survey2.ShouldShowSurveyUseCase

/**
 * Home's survey banner: the survey comes from remote config's JSON through the survey data source,
 * HomePresenter reads the stored survey preferences (JSON), and the use case decides from them
 * whether the current survey, tagged with the user's id, is shown.
 */
class SurveyBannerRuleTest {

    private val user = User("42", "p1", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)

    /**
     * A getter, so each read builds a new proxy whose getFirst returns user.
     */
    private val profiles get() = only(ProfileRepository::class.java, "getFirst", user)

    /**
     * Implements an interface through java.lang.reflect.Proxy: calls to the named method return
     * value whatever their arguments, and every other call, equals, hashCode and toString
     * included, throws UnsupportedOperationException. type must be an interface, or
     * newProxyInstance fails.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> only(type: Class<T>, method: String, value: Any): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        if (m.name == method) value else throw UnsupportedOperationException(m.name)
    } as T

    private val surveyJson = """{"title":"Title","subTitle":"Sub","url":"https://survey.example/s"}"""

    private fun decide(stored: String): ShouldShowSurveyUseCase.Response {
        val remoteConfig = only(RemoteConfig::class.java, "getSurveyData", surveyJson)
        val provider = SurveyDataSourceProvider(SurveyFirebaseRemoteDataSource(remoteConfig, SurveyDataConverter(Gson())))
        val preferences = SurveyPreferencesJson().fromJson2(stored)
        return ShouldShowSurveyUseCase(provider, profiles).execute(ShouldShowSurveyUseCase.Param(preferences)).blockingGet()
    }

    @Test
    fun newSurveyIsShownTaggedWithTheUser() {
        val response = decide("")
        assertTrue(response.shouldShow)
        assertEquals("Title", response.surveyData!!.title)
        // The expected url is the survey's url with #att_id= and the id 42 that user was built
        // with.
        assertEquals("https://survey.example/s#att_id=42", response.surveyData!!.url)
    }

    @Test
    fun sameSurveyIsHiddenOnceOpenedOrClosedThreeTimes() {
        val url = "https://survey.example/s#att_id=42"
        assertFalse(decide("""{"openedSurvey":true,"timesClosed":0,"url":"$url"}""").shouldShow)
        assertFalse(decide("""{"openedSurvey":false,"timesClosed":3,"url":"$url"}""").shouldShow)
        assertTrue(decide("""{"openedSurvey":false,"timesClosed":2,"url":"$url"}""").shouldShow)
        // Another survey than the one stored is shown again.
        assertTrue(decide("""{"openedSurvey":true,"timesClosed":3,"url":"https://survey.example/old#att_id=42"}""").shouldShow)
    }
}
