/*
 * Converts a social authentication between the app and data-layer models.
 */
package com.sylebex.data.user.mapper

import app.model.user.SocialAuthentication

/**
 * The sixth argument is always null here, and personId is set after construction.
 */
fun SocialAuthentication.mapToDataModel() = model.SocialAuthentication(
    _id,
    provider,
    username,
    displayName,
    url,
    null
).also { it.personId = personId }

fun model.SocialAuthentication.mapToUiModel() = SocialAuthentication(
    _id, provider, username, displayName, url, token
)
