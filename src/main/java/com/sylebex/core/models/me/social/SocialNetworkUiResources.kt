package com.sylebex.core.models.me.social

// SocialNetworkUi is built under two other sets of parameter names (app.profile.SocialNetworkUiFactory
// and app.util's toUi): these functions carry those names over to the data class's constructor.

fun SocialNetworkUi(
    additionalText: String? = null,
    iconResource: Int,
    labelResource: Int,
    accentColorResource: Int,
    secondaryColorResource: Int,
    socialNetwork: SocialNetwork,
) = SocialNetworkUi(
    additionalText = additionalText,
    networkIcon = iconResource,
    networkName = labelResource,
    accentColor = accentColorResource,
    secondaryColor = secondaryColorResource,
    socialNetwork = socialNetwork,
)

fun SocialNetworkUi(
    iconId: Int,
    stringId: Int,
    accentColorId: Int,
    secondaryColorId: Int,
    socialNetwork: SocialNetwork,
) = SocialNetworkUi(
    networkIcon = iconId,
    networkName = stringId,
    accentColor = accentColorId,
    secondaryColor = secondaryColorId,
    socialNetwork = socialNetwork,
)
