package app.auth.social

/** Facebook's login result, as the social login handlers of this package name it. */
typealias LoginResult = com.facebook.login.LoginResult
