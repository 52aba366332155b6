/*
 * Converts survey preferences to and from JSON with a fresh Gson instance each call, using one
 * shared default (false, 0 and an empty string) for a null value or an empty input.
 */
package survey

import app.survey.SurveyPreferencesData
import com.google.gson.GsonBuilder

class SurveyPreferencesJson {

    fun toJson2(value: SurveyPreferencesData?): String =
        (value?.let { GsonBuilder().create().toJson(it) }
            ?: GsonBuilder().create().toJson(defaultSurveyPreferencesData))

    /**
     * Only an empty string falls back to the default; any other text goes straight to Gson, which
     * throws on malformed JSON.
     */
    fun fromJson2(value: String): SurveyPreferencesData = if (value.isEmpty()) defaultSurveyPreferencesData
        else {
            GsonBuilder().create().fromJson(value, SurveyPreferencesData::class.java)
        }


    companion object {
        private val defaultSurveyPreferencesData = SurveyPreferencesData(false, 0, "")
    }
}
