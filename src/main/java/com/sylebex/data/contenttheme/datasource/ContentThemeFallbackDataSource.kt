/*
 * Contract for a fallback theme source that returns its list directly, without Rx.
 */
package com.sylebex.data.contenttheme.datasource

import app.content.ContentTheme

interface ContentThemeFallbackDataSource {
    fun getAll() : List<ContentTheme>
}
