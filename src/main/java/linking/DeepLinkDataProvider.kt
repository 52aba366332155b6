package linking

/** The link service's data, [app.di.wiring.BranchProviderContract], under the name its data sources implement. */
typealias DeepLinkDataProvider = app.di.wiring.BranchProviderContract
