package githubauth

/** The GitHub repository that GithubModule declares, under the name its connection manager calls it. */
typealias GithubAuthRepository = app.github2.GithubApi2
