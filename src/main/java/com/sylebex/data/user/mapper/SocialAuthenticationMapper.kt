package com.sylebex.data.user.mapper

import model.SocialAuthentication

/**
 * Arguments are positional, so their order must match the constructor.
 */
fun SocialAuthentication.mapToDataModel() = user.SocialAuthentication(
    recordId,
    provider,
    username,
    displayName,
    url,
    personId
)

/**
 * personId is lost here, and token comes from the stored record.
 */
fun user.SocialAuthentication.mapToUiModel() = SocialAuthentication(
    id, provider, username, displayName, url, token
)
