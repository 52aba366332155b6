package app.requests

/** The app link request that AppLinksProviderContract sends: its data sources take it as the posted body. */
typealias AppLinkRequest = requests.AppLinksRequestBody
