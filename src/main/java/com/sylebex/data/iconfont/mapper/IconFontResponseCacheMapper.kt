/*
 * Copies the two conditional-request values between IconFontResponseCache and LocalRecord both
 * ways, keeping ifModifiedSince in detail and ifNoneMatch in label.
 */
package com.sylebex.data.iconfont.mapper

import app.iconfont2.IconFontResponseCache
import app.storage3.LocalRecord

internal fun IconFontResponseCache.mapToDataModel(): LocalRecord =
    LocalRecord().apply {
        detail = ifModifiedSince
        label = ifNoneMatch
    }

internal fun LocalRecord.mapToUiModel(): IconFontResponseCache =
    IconFontResponseCache().apply {
        ifModifiedSince = detail
        ifNoneMatch = label
    }
