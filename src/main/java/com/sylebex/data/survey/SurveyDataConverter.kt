package com.sylebex.data.survey

import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import app.survey.SurveyData

class SurveyDataConverter(private val gson: Gson): Converter<String, SurveyData?> {

    /**
     * Malformed JSON makes Gson throw, and the error reaches the caller.
     * An empty value (no survey in remote config) gives null: no survey to offer.
     */
    override fun convert(value: String): SurveyData? = gson.fromJson(value, SurveyData::class.java)

}
