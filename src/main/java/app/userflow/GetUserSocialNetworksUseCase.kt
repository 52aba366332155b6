package app.userflow

/** The supported social networks with the user's connection to each, under the name the onboarding step gives it. */
typealias GetUserSocialNetworksUseCase = SocialNetworkAuthUseCase
