/*
 * Builds the fallback theme list from a JSON string held in remote config: the converter parses it
 * into Conference records, and each record is mapped to a ContentTheme.
 */
package com.sylebex.data.contenttheme.datasource

import app.content.ContentTheme
import com.sylebex.data.contenttheme.datasource.converter.ContentThemeConverter
import com.sylebex.data.contenttheme.mapper.mapToUiModel
import config.RemoteConfig

class ContentThemeFirebaseRemoteDataSource(
    private val remoteConfigController: RemoteConfig,
    private val converter: ContentThemeConverter
) :
    ContentThemeFallbackDataSource {
    /**
     * A null result from the converter becomes a thrown Throwable, so callers get either a mapped
     * list or an exception.
     */
    override fun getAll(): List<ContentTheme> =
        converter.convert(remoteConfigController.contentThemeFallbackApiResponse)?.map {
            it.mapToUiModel()
        } ?: throw Throwable("Content ThemeS fallback cannot be parsed")
}
