package app.profile

/** The presenter that UserProfileFragment names stands as SocialNetworksFragment (the signed-in user's profile and social networks). */
typealias UserProfilePresenter = SocialNetworksFragment
