/*
 * Declares which concrete survey classes stand behind the provider, converter and data source
 * types: the remote-config source, its Gson converter and the forwarding provider.
 */
package com.sylebex.data.survey

import com.sylebex.data.network.converter.Converter
import dagger.Reusable
import app.survey.SurveyData
import survey2.SurveyDataProvider

class SurveyModule {

    @Reusable
    interface Declarations {
        fun provideSurveyDataProvider(provider: SurveyDataSourceProvider): SurveyDataProvider
        fun provideSurveyConverter(converter: SurveyDataConverter): Converter<String, SurveyData>
        fun provideSurveyDataSourceProvider(dataSource: SurveyFirebaseRemoteDataSource): SurveyDataSource
    }

}
