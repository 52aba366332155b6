package appearance

/** The appearances' store under the name the company screen's presenter takes it by. */
typealias AppearanceProvider = app.appearances.AppearanceProviderContract
