package app.country2

/** The country model under the package name that its Kotlin callers import. */
typealias Country = app.country.Country
