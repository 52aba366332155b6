/*
 * Converts between photo and avatar URL models. Null photo URLs become empty strings, and the
 * reverse mapping passes the values through unchanged.
 */
package com.sylebex.data.avatarurls

import avatar.AvatarUrls
import photo.PhotoUrls

fun PhotoUrls.mapToUiModel() = AvatarUrls(
    tinyThumbUrl.orEmpty(),
    thumbUrl.orEmpty(),
    mediumUrl.orEmpty(),
    largeUrl.orEmpty()
)

fun AvatarUrls.mapToDataModel() = PhotoUrls(
    tinyThumb,
    thumb,
    medium,
    large
)
